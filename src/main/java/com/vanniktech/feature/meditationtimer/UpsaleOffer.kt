package com.vanniktech.feature.meditationtimer

import app.action.Premium

/**
 * The offer of the upsale dialog the main screen shows as the install ages: premium, with all its
 * features. When there is no offer (null) the dialog offers removing the ads instead.
 */
val upsaleOffer: Premium? = MeditationTimerSoundKt.products
