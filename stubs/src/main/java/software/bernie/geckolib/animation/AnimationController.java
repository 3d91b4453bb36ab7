// Stand-in for GeckoLib's AnimationController: runs its handler each frame and keeps the chosen animation.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    private final String name;
    private final AnimationStateHandler<T> handler;
    private RawAnimation currentAnimation;

    public AnimationController(String name, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    // One frame: the handler picks the animation; STOP leaves nothing playing.
    public void process(AnimationState<T> state) {
        state.controller = this;
        if (handler.handle(state) == PlayState.STOP) {
            setAnimation(null);
        }
    }

    public void setAnimation(RawAnimation animation) {
        currentAnimation = animation;
    }

    public RawAnimation getCurrentRawAnimation() {
        return currentAnimation;
    }
}
