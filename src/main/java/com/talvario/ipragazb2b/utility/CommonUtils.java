package com.talvario.ipragazb2b.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talvario.ipragazb2b.data.pref.PrefHelper;
import com.talvario.ipragazb2b.data.pref.PrefHelperImp;

import java.util.UUID;

public class CommonUtils {
    private static PrefHelper prefHelper;

    public static void init(Context context) {
        prefHelper = new PrefHelperImp(context);
    }

    /**
     * This install's push-notification id. No push SDK is in the app, so it is a random id, made
     * once per install and kept in the preferences.
     */
    public static String getOneSignalUdid() {
        String udid = prefHelper.getUdid();
        if (udid.isEmpty()) {
            udid = UUID.randomUUID().toString();
            prefHelper.saveUdid(udid);
        }
        return udid;
    }

    /**
     * Opens cls and finishes the given activity.
     */
    public static void changeActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }
}
