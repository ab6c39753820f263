package com.xj.mapping.interaction.virtualtouchutil.eventPresenter;

/** The skill events of the overlay's key menu. */
public class SkillPresenter {
}
