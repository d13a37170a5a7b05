// Stands in for AddressLoader of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): loads the address data, then hands it to the receiver.
package com.github.gzuliyujiang.wheelpicker.contract;

import androidx.annotation.NonNull;

public interface AddressLoader {
    void loadJson(@NonNull AddressReceiver receiver, @NonNull AddressParser parser);
}
