/*
 * Marker interface that adds nothing beyond FeatureComponent.
 */
package app.meditation;

import app.common.FeatureComponent;

public interface MeditationComponent extends FeatureComponent {}
