package com.xj.mapping.interaction.virtualtouchutil.eventPresenter;

/** The move events of the overlay's key menu. */
public class MovePresenter {
}
