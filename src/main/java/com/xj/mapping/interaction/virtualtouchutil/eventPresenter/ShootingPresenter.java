package com.xj.mapping.interaction.virtualtouchutil.eventPresenter;

import android.content.Context;

/** The shooting events of the overlay's key menu. */
public class ShootingPresenter {
    private final Context context;

    public ShootingPresenter(Context context) {
        this.context = context;
    }
}
