package api.ankrya.hero_core_api.event;

/**
 * Declares no fields or methods and carries no behaviour.
 */
public class PlayerAddLayer
{
}
