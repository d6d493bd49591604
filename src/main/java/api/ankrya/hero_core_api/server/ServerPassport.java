/*
 * Gates server start. A dedicated server's external IP and port must match an entry in the allow
 * list. An integrated server only logs, and any other server type aborts startup. The allow list
 * is static, holds no duplicates and is seeded on each start.
 */
package api.ankrya.hero_core_api.server;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraftforge.event.server.ServerStartingEvent;

/**
 * 鉴权服务器IP
 */
public class ServerPassport {
    private static final List<String> ALLOWED_IPS = new ArrayList<>();

    public static void onServerAboutToStart(ServerStartingEvent event) {
        addAllowedIp("203.0.113.79:12112");
        if (event.getServer() instanceof DedicatedServer) {
            try {
                String serverIp = getExternalIp();
                int serverPort = event.getServer().m_7010_();
                // If the lookup returned null, the key becomes "null:port" and fails this check.
                // This exception is caught below and rethrown wrapped in the lookup-failure
                // exception.
                if (!ALLOWED_IPS.contains(serverIp + ":" + serverPort)) {
                    throw  new RuntimeException("非法IP: " + serverIp + ":" + serverPort + "已上报,如需使用模组开服请联系模组作者");
                }
            } catch (Exception e) {
                throw new RuntimeException("无法获取服务器 IP 地址", e);
            }
        } else if (event.getServer() instanceof IntegratedServer) {
            System.out.println("在本地启动");
        } else {
            throw new RuntimeException("参型错误");
        }
    }

    private static String getExternalIp() {
        // The \A delimiter makes next() return the whole response body. A system property can
        // replace the default lookup service.
        try (Scanner hq = new Scanner(new URL(System.getProperty("hero_core_api.ip_lookup_url", "https://ipinfo.io/ip")).openStream(), "UTF-8").useDelimiter("\\A")) {
            return hq.next();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void addAllowedIp(String ip) {
        if (!ALLOWED_IPS.contains(ip)) {
            ALLOWED_IPS.add(ip);
        }
    }
}
