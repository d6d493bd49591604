/*
 * Checks the server address check at start-up, pointing the lookup at a local HTTP server through
 * the system property KEY. A refused dedicated server must fail with a fixed message and leave
 * host.server current. An integrated server starts.
 */
package api.ankrya.hero_core_api.server;

import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.HeroCoreApiMod;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.junit.jupiter.api.*;
import standin.Launcher;

class ServerPassportTest {
	static final String KEY = "hero_core_api.ip_lookup_url";
	static Launcher host;
	/**
	 * JUnit makes a new instance for each test, so this holds the property's value from before
	 * that test for reset.
	 */
	final String old = System.getProperty(KEY);

	@BeforeAll
	static void load() throws Exception {
		host = Launcher.get();
	}

	@AfterEach
	void reset() {
		if (old == null) System.clearProperty(KEY);
		else System.setProperty(KEY, old);
	}

	RuntimeException refused() {
		var e = assertThrows(RuntimeException.class, () -> host.startServer(new DedicatedServer(12112)));
		assertEquals("无法获取服务器 IP 地址", e.getMessage());
		assertSame(host.server, ServerLifecycleHooks.getCurrentServer());
		return e;
	}

	/** A dedicated server is refused when its looked-up address is not on the list, or when the lookup fails. */
	@Test
	void dedicatedRefused() throws Exception {
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Answers with status 200 and the bare address as the body.
		http.createContext("/ip", x -> {
			byte[] b = "198.51.100.7".getBytes();
			x.sendResponseHeaders(200, b.length);
			x.getResponseBody().write(b);
			x.close();
		});
		http.start();
		System.setProperty(KEY, "http://127.0.0.1:" + http.getAddress().getPort() + "/ip");
		try {
			assertTrue(refused().getCause().getMessage().startsWith("非法IP: 198.51.100.7:12112"));
		} finally {
			http.stop(0);
		}
		// The HTTP server is stopped now, so the lookup fails and must be refused the same way.
		refused();
	}

	/** An integrated server starts. */
	@Test
	void integratedStarts() {
		IntegratedServer s = new IntegratedServer();
		try {
			host.startServer(s);
			assertSame(s, HeroCoreApiMod.server);
		} finally {
			// Starts host.server again so later tests find it current.
			host.startServer(host.server);
		}
	}
}
