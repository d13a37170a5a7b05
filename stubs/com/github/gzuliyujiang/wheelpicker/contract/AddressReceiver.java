// Stands in for AddressReceiver of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): takes the loaded provinces.
package com.github.gzuliyujiang.wheelpicker.contract;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressReceiver {
    void onAddressReceived(@NonNull List<ProvinceEntity> data);
}
