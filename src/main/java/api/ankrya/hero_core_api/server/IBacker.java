/*
 * Declares the one restore action that each backer implements.
 */
package api.ankrya.hero_core_api.server;

/**
 * 用于还原
 */
public interface IBacker {
    void back();
}
