/*
 * Declares the one field its Hilt base fills, before the create step runs.
 */
package com.dorbedex.mine.ui;

import javax.inject.Inject;

import app.di.user.api.repository.MineService;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * The appeal screen: AppealActivity_GeneratedInjector fills its user service. Nothing in the
 * project starts it or gives it a page yet.
 */
@AndroidEntryPoint
public class AppealActivity extends Hilt_AppealActivity {
    /**
     * Public, because field injection cannot set a private field.
     */
    @Inject
    public MineService mineService;
}
