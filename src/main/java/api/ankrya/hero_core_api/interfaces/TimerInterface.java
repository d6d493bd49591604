/*
 * Declares a float setter, setmy_msPerTick, and re_advanceTime, which maps a long to an int.
 */
package api.ankrya.hero_core_api.interfaces;

public interface TimerInterface {
    void setmy_msPerTick(float my_msPerTick);

    int re_advanceTime(long paramLong);
}
