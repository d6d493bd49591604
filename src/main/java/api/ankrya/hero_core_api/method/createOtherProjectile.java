package api.ankrya.hero_core_api.method;

/**
 * Declares no members, so it adds no behaviour as shown.
 */
public class createOtherProjectile {
}
