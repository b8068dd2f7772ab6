package com.lordetor.rmcontrol.stub;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ixmevio.mh.ui.utils.UuidUtil;
import com.lordetor.rmcontrol.bean.UuidValue;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the bed's control box, a device that is not rebuilt here. It runs on Robolectric's
 * Bluetooth LE shadows: it advertises under its name (interface number first, e.g. BRRM-0001) with
 * a service from UuidUtil.uuidMap and its mesh group as that service's Service Data, accepts the GATT
 * connection with one service holding the write and notify characteristics, records every write,
 * and answers the 5-byte frames (6E op b2 b3 sum) that have replies through the app's GATT
 * callback on the main looper, each answer computed from the frame and the box's own state:
 * <pre>
 * 06 alarm function       07 01 01 set / 07 01 02 cancelled (function 00 00)
 * 1B 1C 1D aroma times    after 1D: 1A 00 02 saved / 1A 00 03 refused (a time outside 1..60, 1..60, 1..12)
 * 20 settings query       per feature: alarm 07 00 s, led 0B timer, aroma 10 11 12 times
 * 30 i c / 31 len         mesh join: name byte i, then join: 33 31 00 and advertises the group
 * 32                      mesh exit: 33 32 00 and advertises no group
 * 94 lift table opened    97 old, 98 unit, 99 range, 9A height (tenths of cm split base 100), 9C error
 * 88 target height        9B height reached (clamped to the range) or 9C error; the target is in
 *                         tenths of cm in either unit
 * 91 unit                 98 unit
 * 95 factory reset        clears the error and the unit, 98 unit, 9A height
 * </pre>
 */
public class ControlBox {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static int count;

    public final String name;
    public final BluetoothDevice device;
    public final UUID service = UuidUtil.INSTANCE.getUuidMap().keySet().iterator().next();
    /** "alarm", "led", "aroma": what the settings query reports. */
    public final Set<String> features;
    public String group = "";
    /** False: a connection attempt fails with GATT error 133, like a box out of range. */
    public boolean connectable = true;
    /** False: its GATT offers a service that UuidUtil.uuidMap does not know. */
    public boolean offersKnownService = true;
    /** Lift-table error code (1..3) the box reports; 0 none. */
    public int tableError;
    public boolean oldTable = true;

    private final List<byte[]> writes = new CopyOnWriteArrayList<>();
    private final List<BluetoothGatt> gatts = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ScanResult advertisement;
    private boolean alarmSet;
    private int ledTime = 0xFFFF;
    private final int[] aroma = new int[3];
    private byte[] joinName = new byte[0];
    private int unit;
    private final int lower = 60, upper = 125;
    private int height = 750;

    public ControlBox(String name, String... features) {
        this.name = name;
        this.features = new HashSet<>(Arrays.asList(features));
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(String.format("0C:B2:00:00:%02X:%02X", ++count >> 8 & 0xFF, count & 0xFF));
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        advertise();
    }

    /** Every frame written to the box so far, in upper-case hex. */
    public List<String> frames() {
        List<String> frames = new ArrayList<>();
        for (byte[] write : writes) {
            for (int i = 0; i + 5 <= write.length; i += 5) {
                if (isFrame(write, i)) {
                    frames.add(hex(Arrays.copyOfRange(write, i, i + 5)));
                }
            }
        }
        return frames;
    }

    /** Every write as it came, e.g. the pieces of a long packet. */
    public List<byte[]> writes() {
        return writes;
    }

    /** The box goes out of range: open connections report a disconnection. */
    public void dropLink() {
        for (BluetoothGatt gatt : gatts) {
            shadowOf(gatt).notifyDisconnection(device.getAddress());
        }
    }

    /** (Re)places its advertisement with the current name, service and group. */
    public void advertise() {
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        field(record, 0x01, new byte[]{0x06});
        field(record, 0x09, name.getBytes(StandardCharsets.UTF_8));
        field(record, 0x07, uuidBytes(service));
        if (!group.isEmpty()) {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.writeBytes(uuidBytes(service));
            data.writeBytes(group.getBytes(StandardCharsets.UTF_8));
            field(record, 0x21, data.toByteArray());
        }
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        Set<ScanResult> results = ReflectionHelpers.getField(shadowOf(scanner), "scanResults");
        results.remove(advertisement);
        advertisement = new ScanResult(device, ScanRecord.parseFromBytes(record.toByteArray()), -50 - count % 40, SystemClock.elapsedRealtimeNanos());
        shadowOf(scanner).addScanResult(advertisement);
    }

    private static void field(ByteArrayOutputStream out, int type, byte[] data) {
        out.write(data.length + 1);
        out.write(type);
        out.writeBytes(data);
    }

    private static byte[] uuidBytes(UUID uuid) {
        return ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(uuid.getLeastSignificantBits()).putLong(uuid.getMostSignificantBits()).array();
    }

    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattCallback app = shadow.getGattCallback();
        if (!connectable) {
            main.post(() -> app.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED));
            return;
        }
        UuidValue uuids = UuidUtil.INSTANCE.getUuidMap().get(service);
        BluetoothGattService gattService = new BluetoothGattService(offersKnownService ? service : UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(uuids.getWriteUuid(),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(uuids.getNotifyUuid(),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        gattService.addCharacteristic(write);
        gattService.addCharacteristic(notify);
        shadow.addDiscoverableService(gattService);
        shadow.allowCharacteristicNotification(notify);
        // Sits between the shadow and the app's callback to see what the app writes.
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                byte[] value = characteristic.getValue().clone();
                writes.add(value);
                for (int i = 0; i + 5 <= value.length; i += 5) {
                    if (isFrame(value, i)) {
                        answer(value[i + 1] & 0xFF, value[i + 2] & 0xFF, value[i + 3] & 0xFF, reply -> main.post(() -> {
                            notify.setValue(reply);
                            app.onCharacteristicChanged(g, notify, reply);
                        }));
                    }
                }
                app.onCharacteristicWrite(g, characteristic, status);
            }
        });
        gatts.add(gatt);
        main.post(() -> shadow.notifyConnection(device.getAddress()));
    }

    private interface Replies {
        void send(byte[] frame);
    }

    private void answer(int op, int b2, int b3, Replies out) {
        switch (op) {
            case 0x06:
                alarmSet = b2 != 0 || b3 != 0;
                out.send(frame(0x07, 0x01, alarmSet ? 0x01 : 0x02));
                break;
            case 0x0B:
                ledTime = b2 << 8 | b3;
                break;
            case 0x1B:
            case 0x1C:
            case 0x1D:
                aroma[op - 0x1B] = b2 << 8 | b3;
                if (op == 0x1D) {
                    boolean valid = aroma[0] >= 1 && aroma[0] <= 60 && aroma[1] >= 1 && aroma[1] <= 60 && aroma[2] >= 1 && aroma[2] <= 12;
                    out.send(frame(0x1A, 0x00, valid ? 0x02 : 0x03));
                }
                break;
            case 0x20:
                if (features.contains("alarm")) {
                    out.send(frame(0x07, 0x00, alarmSet ? 0x01 : 0x00));
                }
                if (features.contains("led")) {
                    out.send(frame(0x0B, ledTime >> 8, ledTime));
                }
                if (features.contains("aroma")) {
                    for (int i = 0; i < 3; i++) {
                        out.send(frame(0x10 + i, aroma[i] >> 8, aroma[i]));
                    }
                }
                break;
            case 0x30:
                if (b2 >= joinName.length) {
                    joinName = Arrays.copyOf(joinName, b2 + 1);
                }
                joinName[b2] = (byte) b3;
                break;
            case 0x31:
            case 0x32:
                group = op == 0x31 ? new String(joinName, 0, b2, StandardCharsets.UTF_8) : "";
                joinName = new byte[0];
                advertise();
                out.send(frame(0x33, op, 0x00));
                break;
            case 0x88:
                int target = b2 * 100 + b3;
                if (tableError != 0) {
                    out.send(frame(0x9C, 0x00, tableError));
                } else {
                    height = Math.max(lower * 10, Math.min(upper * 10, target));
                    out.send(frame(0x9B, height / 100, height % 100));
                }
                break;
            case 0x91:
                unit = b3;
                out.send(frame(0x98, unit, 0x00));
                break;
            case 0x94:
                out.send(frame(0x97, oldTable ? 0x01 : 0x00, 0x00));
                out.send(frame(0x98, unit, 0x00));
                out.send(frame(0x99, lower, upper));
                out.send(frame(0x9A, height / 100, height % 100));
                if (tableError != 0) {
                    out.send(frame(0x9C, 0x00, tableError));
                }
                break;
            case 0x95:
                tableError = 0;
                unit = 0;
                out.send(frame(0x98, unit, 0x00));
                out.send(frame(0x9A, height / 100, height % 100));
                break;
        }
    }

    /** Frames come whole, one or more to a write; a long packet's pieces are no frames. */
    private static boolean isFrame(byte[] write, int i) {
        return write.length % 5 == 0 && write[i] == 0x6E && (byte) (write[i] + write[i + 1] + write[i + 2] + write[i + 3]) == write[i + 4];
    }

    private static byte[] frame(int op, int b2, int b3) {
        byte[] frame = {0x6E, (byte) op, (byte) b2, (byte) b3, 0};
        frame[4] = (byte) (frame[0] + frame[1] + frame[2] + frame[3]);
        return frame;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
