// Stands in for AddressParser of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): turns the address text into provinces.
package com.github.gzuliyujiang.wheelpicker.contract;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressParser {
    @NonNull
    List<ProvinceEntity> parseData(@NonNull String text);
}
