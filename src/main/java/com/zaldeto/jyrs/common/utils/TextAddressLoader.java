/*
 * Address loader for the wheel picker that parses a JSON string it was given instead of reading
 * one from storage. loadJson parses on a new single-thread executor and posts the parsed list to
 * the receiver on the main looper.
 */
package com.zaldeto.jyrs.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextAddressLoader implements AddressLoader {
    private final Context context;
    private final String cityJson;

    public TextAddressLoader(Context context, String cityJson) {
        this.context = context;
        this.cityJson = cityJson;
    }

    @Override
    public void loadJson(@NonNull AddressReceiver receiver, @NonNull AddressParser parser) {
        // Each call creates its own executor; shutdown right after execute still lets the queued
        // parse task run to completion.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                List data = parser.parseData(cityJson);
                new Handler(Looper.getMainLooper()).post(() -> receiver.onAddressReceived(data));
            } catch (Exception e) {
                // do nothing
            }
        });
        executor.shutdown();
    }
}
