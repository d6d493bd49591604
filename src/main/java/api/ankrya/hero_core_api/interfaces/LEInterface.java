package api.ankrya.hero_core_api.interfaces;

/**
 * TimeStopUser and TimeSlowUser cast every LivingEntity to this type.
 */
public interface LEInterface {

    //# time stop user
    void core$setIsDIO(boolean val);

    boolean core$getIsDIO();

    //# time slow user
    void core$setClockUp(boolean val);

    boolean core$getClockUp();

    boolean core$autoGetTimerUser();
}
