/*
 * Getters and setters for a player's throw settings; SimpleControl.ThrowItemAndSet casts a Player
 * to this type and calls all four setters before it turns throwing on.
 */
package api.ankrya.hero_core_api.interfaces;

public interface PTIInterfaces {
    float core$getThrowPower();

    void core$setThrowPower(float throwPower);

    float core$getDamage();

    int core$getKnockBack();

    boolean core$getThrowPick();

    void core$setDamage(float arg);

    void core$setKnockBack(int arg);

    void core$setThrowPick(boolean arg);

}
