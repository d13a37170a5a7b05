// Stands in for OnAddressPickedListener of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): the address confirmed with OK (county null when the picker shows none).
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
