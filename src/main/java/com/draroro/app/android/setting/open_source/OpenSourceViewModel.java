/*
 * Supplies the fixed list of credited libraries. loadSources builds nine OpenSource entries in
 * code, each with a name, a description and a link, and pushes them to the adapter that the
 * navigator exposes. The activity calls it on start, refresh and load-more, and onCloseClicked
 * routes a close action back to the navigator.
 */
package com.draroro.app.android.setting.open_source;

import android.content.Context;

import com.zenmemex.android.module_base.model.open_source.OpenSource;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class OpenSourceViewModel extends BaseViewModel<AppPreferencesHelper, OpenSourceNavigator> {

    /**
     * The preferences helper and context are handed to BaseViewModel unchanged; loadSources does
     * not read either.
     */
    public OpenSourceViewModel(AppPreferencesHelper mPrefs, Context context) {
        super(mPrefs, context);
    }

    /**
     * Requires a navigator to be set and its adapter to exist, since the list is delivered only
     * through getNavigator().getAdapter(); nothing is fetched, so every call yields the same nine
     * entries in the same order.
     */
    public void loadSources() {
        // Built fresh on each call, so a repeated load starts from an empty list, not from the
        // entries already shown.
        List<OpenSource> openSources = new ArrayList<>();
        // Entry order here is the order handed to the adapter; each link is later parsed by the
        // adapter's openLink into the ACTION_VIEW intent's data.
        OpenSource mapBox = new OpenSource();
        mapBox.setName("Mapbox");
        mapBox.setDescription("A library based on Mapbox GL Native for embedding interactive map views with scalable, " +
                "customizable vector maps onto Android devices.");
        mapBox.setLink("https://www.mapbox.com/");
        openSources.add(mapBox);
        OpenSource fit = new OpenSource();
        fit.setName("Google Fit");
        fit.setDescription("Google Fit is an open ecosystem that allows developers to upload fitness data to a " +
                "central repository where users can access their data from different devices and apps in one location.");
        fit.setLink("https://developers.google.com/fit/");
        openSources.add(fit);
        OpenSource gson = new OpenSource();
        gson.setName("Gson");
        gson.setDescription("Gson is a Java library that can be used to convert Java Objects into their JSON representation. " +
                "It can also be used to convert a JSON string to an equivalent Java object.");
        gson.setLink("https://github.com/google/gson");
        openSources.add(gson);
        OpenSource onesignal = new OpenSource();
        onesignal.setName("One Signal");
        onesignal.setDescription("OneSignal is a free push notification service for mobile apps. " +
                "This plugin makes it easy to integrate your native Android or Amazon app with OneSignal.");
        onesignal.setLink("https://github.com/OneSignal/OneSignal-Android-SDK");
        openSources.add(onesignal);
        OpenSource rx = new OpenSource();
        rx.setName("RxJava");
        rx.setDescription("RxJava is a Java VM implementation of Reactive Extensions: a library for composing asynchronous and " +
                "event-based programs by using observable sequences.");
        rx.setLink("https://github.com/ReactiveX/RxJava");
        openSources.add(rx);
        OpenSource shape = new OpenSource();
        shape.setName("Shape Image View");
        shape.setDescription("Shape Image View provides a set of custom shaped android imageview components, and a framework " +
                "to define more shapes. Implements both shader and bitmap mask based image views.");
        shape.setLink("https://github.com/siyamed/android-shape-imageview");
        openSources.add(shape);
        OpenSource xRecyclerView = new OpenSource();
        xRecyclerView.setName("XRecyclerView");
        xRecyclerView.setDescription("A RecyclerView that implements pull refresh , loading more and header features." +
                "you can use it like a standard RecyclerView. you don't need to implement a special adapter");
        xRecyclerView.setLink("https://github.com/XRecyclerView/XRecyclerView");
        openSources.add(xRecyclerView);
        OpenSource glide = new OpenSource();
        glide.setName("Glide");
        glide.setDescription("An image loading and caching library for Android focused on smooth scrolling.");
        glide.setLink("https://github.com/bumptech/glide");
        openSources.add(glide);
        OpenSource kProgressHUD = new OpenSource();
        kProgressHUD.setName("KProgressHUD");
        kProgressHUD.setDescription("A progress HUD implementation for Android. Inspired by MBProgressHUD for iOS.");
        kProgressHUD.setLink("https://github.com/Kaopiz/KProgressHUD");
        openSources.add(kProgressHUD);
        // Hands the finished list over in one call; if the navigator or its adapter is null here
        // the load fails with a NullPointerException.
        getNavigator().getAdapter().setItems(openSources);
    }

    /**
     * Closing goes through the navigator, which for OpenSourceActivity finishes the activity.
     */
    public void onCloseClicked(){
        getNavigator().closeScreen();
    }
}
