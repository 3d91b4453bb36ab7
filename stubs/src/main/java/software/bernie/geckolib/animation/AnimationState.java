// Stand-in for GeckoLib's AnimationState: what one frame tells a controller's handler.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    private final T animatable;
    private final boolean isMoving;
    AnimationController<T> controller;

    public AnimationState(T animatable, boolean isMoving) {
        this.animatable = animatable;
        this.isMoving = isMoving;
    }

    public T animatable() {
        return animatable;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }
}
