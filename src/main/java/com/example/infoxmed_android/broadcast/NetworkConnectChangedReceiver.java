/*
 * Handles a broadcast by looking up the active network and its capabilities through
 * ConnectivityManager; when both exist it calls OkHttpUtil.getIp with the context, then posts an
 * EventMessageBean with a null payload and the SWITCH_NETWORK code on the default EventBus.
 */
package com.example.infoxmed_android.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.example.infoxmed_android.net.OkHttpUtil;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import org.greenrobot.eventbus.EventBus;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        Network activeNetwork = connectivityManager.getActiveNetwork();
        // Either early return skips both the getIp call and the event, so subscribers hear nothing
        // when there is no active network or its capabilities are unavailable.
        if (activeNetwork == null) {
            return;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

        if (networkCapabilities == null) {
            return;
        }

        OkHttpUtil.getIp(context);
        EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.SWITCH_NETWORK));
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {

        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        }
    }
}
