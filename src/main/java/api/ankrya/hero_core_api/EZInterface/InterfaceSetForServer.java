package api.ankrya.hero_core_api.EZInterface;

/**
 * The server's backtracking hooks, installed by TMIMain.init.
 */
public class InterfaceSetForServer {
	public static EZInterfaceForChunk BoxBacktracking;
	public static EZInterfaceForEntity EntityBacktracking;
}
