package com.xj.mapping.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.xj.mapping.interaction.KeyboardEditService;
import com.xj.mapping.interaction.virtualtouchutil.KeyboardTagInteraction;

/**
 * The floating button over the game: a tap opens (or closes) the key-layout editor.
 */
public class KeyboardTagView extends AppCompatTextView implements KeyboardTagInteraction {
    public KeyboardTagView(Context context) {
        super(context);
        setText("⌨");
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0xCC333333);
        setBackground(background);
        setOnClickListener(v -> getContext().startService(new Intent(getContext(), KeyboardEditService.class)
                .setAction("com.gamehub.eventmonitor.action.OPEN_CLOSE_KEYBOARD_EDITVIEW")));
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }
}
