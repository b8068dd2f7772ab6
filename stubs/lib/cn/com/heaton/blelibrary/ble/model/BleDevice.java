// Stand-in for the BLE library cn.com.heaton.blelibrary (not served here): a scanned device by address and name.
package cn.com.heaton.blelibrary.ble.model;

import java.util.Objects;

public class BleDevice {
    private final String bleAddress;
    private final String bleName;
    private ScanRecord scanRecord;

    public BleDevice(String address, String name) {
        this.bleAddress = address;
        this.bleName = name;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public String getBleName() {
        return bleName;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(ScanRecord scanRecord) {
        this.scanRecord = scanRecord;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BleDevice && Objects.equals(bleAddress, ((BleDevice) o).bleAddress);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(bleAddress);
    }
}
