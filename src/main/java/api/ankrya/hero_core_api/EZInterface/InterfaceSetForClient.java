package api.ankrya.hero_core_api.EZInterface;

/**
 * The client's backtracking hook, installed by TMIMain.initClientHandle.
 */
public class InterfaceSetForClient {
	public static EZInterfaceForChunk BoxBacktracking;
}
