/*
 * Lists Bluetooth devices found by scanning and identifies each one by its address, so a repeated
 * scan result updates the existing row instead of adding another. Names and icons chosen by the
 * user are kept in a private preferences file named DEVICE, under the address followed by NAME or
 * ICON, so they survive rebuilding the list. Row clicks are forwarded to the listener of the base
 * class. In mode 1 that handler flips the check box through setCheckStatus, because the box itself
 * does not respond to touches.
 */
package com.lordetor.rmcontrol.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetor.rmcontrol.AppJava;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.base.BaseReclerViewAdapter;
import com.lordetor.rmcontrol.databinding.ItemListDeviceBinding;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 蓝牙设备列表。设备的显示名称和图标按设备地址保存在 SharedPreferences 中，未保存时用广播名和默认图标。
 */
public class ListViewAdapter extends BaseReclerViewAdapter<ListViewAdapter.BleDevice, ListViewAdapter.ViewHolder> {
    private static final String DEVICE = "DEVICE";
    private static final String NAME = "NAME";
    private static final String ICON = "ICON";

    public ListViewAdapter(List<BleDevice> list) {
        super(list);
    }

    /**
     * 扫描到的设备只列出一次，再次扫描到时只更新信号强度
     */
    public void addDevice(BleDevice bleDevice) {
        for (int i = 0; i < mList.size(); i++) {
            // Addresses are compared rather than BluetoothDevice objects. A second result for the
            // same device, for example rssi -70 and then -58, only changes the signal shown.
            if (mList.get(i).device.getAddress().equals(bleDevice.device.getAddress())) {
                mList.get(i).rssi = bleDevice.rssi;
                notifyItemChanged(i);
                return;
            }
        }
        mList.add(bleDevice);
        // The new row is always last, so only that position is announced and the other rows are
        // not rebound.
        notifyItemInserted(mList.size() - 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemListDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BleDevice bleDevice = mList.get(position);
        // Preferences are read on every bind, and a stored name takes the place of the broadcast
        // name.
        holder.binding.tvDeviceName.setText(getDisplayName(position));
        holder.binding.tvDeviceAddress.setText(bleDevice.device.getAddress());
        holder.binding.tvDeviceRssi.setText(bleDevice.rssi + "dBm");
        holder.binding.tvDeviceGroup.setText(bleDevice.device_group);
        holder.binding.ivDeviceIcon.setImageBitmap(getDeviceIcon(position));
        // 勾选框只在 Mesh 选择模式下显示，由行点击切换
        holder.binding.cbSelect.setVisibility(mMode == 1 ? View.VISIBLE : View.GONE);
        // Not clickable, so the box never toggles by itself; what it shows always comes from
        // isChecked.
        holder.binding.cbSelect.setClickable(false);
        holder.binding.cbSelect.setChecked(bleDevice.isChecked);
        holder.itemView.setOnClickListener(v -> {
            if (getOnItemClickListener() != null) {
                // The position is read when the click happens, not when the row is bound, so a row
                // that has moved since binding still reports its current index.
                getOnItemClickListener().onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public void setCheckStatus(View view, int position) {
        BleDevice bleDevice = mList.get(position);
        // Flips the model first and then the visible box, so the row does not need a rebind.
        bleDevice.isChecked = !bleDevice.isChecked;
        ((CheckBox) view.findViewById(R.id.cb_select)).setChecked(bleDevice.isChecked);
    }

    @Override
    public String getDisplayName(int position) {
        BleDevice bleDevice = mList.get(position);
        // The key is the address with NAME appended, for example "AA:BB:CC:DD:EE:FFNAME". When
        // nothing is stored, the broadcast name is returned.
        return getPreferences().getString(bleDevice.device.getAddress() + NAME, bleDevice.name);
    }

    @Override
    public Bitmap getDeviceIcon(int position) {
        String icon = getPreferences().getString(mList.get(position).device.getAddress() + ICON, null);
        // With no stored icon, the default icon from restoreIcon is used.
        if (icon == null) {
            return restoreIcon(position);
        }
        // The stored text is Base64 of the PNG bytes written by saveIcon. decodeByteArray returns
        // null if the bytes are not a decodable image.
        byte[] bytes = Base64.decode(icon, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public String restoreDisplayName(int position) {
        return mList.get(position).name;
    }

    @Override
    public Bitmap restoreIcon(int position) {
        // The position is not used, so every device gets the same launcher icon, decoded again on
        // each call.
        return BitmapFactory.decodeResource(AppJava.getContext().getResources(), R.mipmap.ic_launcher);
    }

    public void setDisplayName(int position, String name) {
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new name, so the rebind that follows reads it.
        getPreferences().edit().putString(mList.get(position).device.getAddress() + NAME, name).apply();
        notifyItemChanged(position);
    }

    public void setDeviceIcon(int position, Bitmap icon) {
        saveIcon(mList.get(position).device.getAddress(), icon);
        notifyItemChanged(position);
    }

    /**
     * Keeps a device's icon under its address (a PNG in Base64), where getDeviceIcon reads it.
     */
    public static void saveIcon(String address, Bitmap icon) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        icon.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Base64.DEFAULT inserts line breaks, and Base64.decode with DEFAULT in getDeviceIcon
        // accepts them.
        getPreferences().edit().putString(address + ICON, Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)).apply();
    }

    private static SharedPreferences getPreferences() {
        // Static so that saveIcon works without an adapter instance. It depends on
        // AppJava.onCreate having stored the context first.
        return AppJava.getContext().getSharedPreferences(DEVICE, Context.MODE_PRIVATE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemListDeviceBinding binding;

        ViewHolder(ItemListDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 扫描到的蓝牙设备
     */
    public static class BleDevice {
        /**
         * The device's address is its identity for matching scan results and for every preference
         * key.
         */
        public BluetoothDevice device;
        public String name;//广播名
        public int rssi;//信号强度
        public boolean isChecked;//Mesh 对话框中是否勾选
        public String device_group = "";//Mesh 组名，未分组为 ""

        public BleDevice(BluetoothDevice device, String name, int rssi) {
            this.device = device;
            this.name = name;
            this.rssi = rssi;
        }
    }
}
