// Stands in for AddressPicker of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, not
// served): a dialog with province / city / county wheels filled by an AddressLoader when it is shown; OK
// hands the address on the wheels to the listener. addressMode: 0 province-city-county, 1 province-city,
// 2 city-county.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.dialog.DialogLog;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import java.util.List;

public class AddressPicker extends ModalDialog implements AddressReceiver {
    private LinkageWheelLayout wheelLayout;
    /**
     * No method here sets addressMode, so it stays 0 and the wheels always show province, city and
     * county. AndroidPicker's AddressPicker, unlike this stub, lets setAddressMode choose the
     * mode.
     */
    private int addressMode;
    private AddressLoader addressLoader;
    private AddressParser addressParser;
    private boolean loaded;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new LinkageWheelLayout(activity);
        return wheelLayout;
    }

    public void setAddressLoader(@NonNull AddressLoader loader, @NonNull AddressParser parser) {
        addressLoader = loader;
        addressParser = parser;
        loaded = false;
    }

    @Override
    public void show() {
        super.show();
        if (!loaded && addressLoader != null) {
            loaded = true;
            addressLoader.loadJson(this, addressParser);
        }
    }

    @Override
    public void onAddressReceived(@NonNull List<ProvinceEntity> data) {
        DialogLog.print("address data: " + data.size() + " provinces");
        wheelLayout.setData(data, addressMode != 2, addressMode == 0);
    }

    @Override
    protected void onOk() {
        ProvinceEntity province = wheelLayout.getSelectedProvince();
        CityEntity city = wheelLayout.getSelectedCity();
        if (onAddressPickedListener != null && province != null) {
            onAddressPickedListener.onAddressPicked(province, city, wheelLayout.getSelectedCounty());
        }
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }
}
