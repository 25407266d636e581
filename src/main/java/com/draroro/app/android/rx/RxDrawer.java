/*
 * Turns closing the start drawer into an Observable that emits one Irrelevant value and completes
 * once the drawer is effectively shut.
 */
package com.draroro.app.android.rx;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import io.reactivex.Observable;

public class RxDrawer {
    private static final float OFFSET_THRESHOLD = 0.03f ;

    public static Observable<Irrelevant> close(DrawerLayout drawer) {
        return Observable.create(emitter -> {
            drawer.closeDrawer(Gravity.START);
            // If the drawer is already hidden, no slide events will follow, so the value is
            // emitted at once.
            if (!drawer.isDrawerVisible(Gravity.START)) {
                emitter.onNext(Irrelevant.INSTANCE);
                emitter.onComplete();
                return;
            }
            DrawerLayout.DrawerListener listener = new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    // Offsets below 0.03 count as closed: 0.02 emits, while 0.05 keeps waiting.
                    if (slideOffset < OFFSET_THRESHOLD) {
                        emitter.onNext(Irrelevant.INSTANCE);
                        emitter.onComplete();
                        drawer.removeDrawerListener(this);
                    }
                }
            };
            // Disposing before the drawer closes removes the listener.
            emitter.setCancellable(() -> drawer.removeDrawerListener(listener));
            drawer.addDrawerListener(listener);
        });
    }
}
