/*
 * Contract for passing a chapter item's transition state to a TransitionCallback, plus shared
 * constants: three a_2 instances built from fixed ints and two DispatchingHandler listeners.
 */
package app.dispatch3;

public interface TransitionListener {

    public static final com.appodeal.ads.segments.a_2 FIRST_ADAPTER = new com.appodeal.ads.segments.a_2(27);
    public static final com.appodeal.ads.segments.a_2 SECOND_ADAPTER = new com.appodeal.ads.segments.a_2(28);
    public static final com.appodeal.ads.segments.a_2 THIRD_ADAPTER = new com.appodeal.ads.segments.a_2(29);
    /**
     * Kind 0 pauses the item, while kind 1, like any nonzero kind, resumes it.
     */
    public static final DispatchingHandler PAUSE_LISTENER = new DispatchingHandler(0);
    public static final DispatchingHandler RESUME_LISTENER = new DispatchingHandler(1);

    void dispatchTransitionState(TransitionCallback transitionCallback, ChapterListItem item, boolean animated);
}
