/*
 * Mod entry point that loads the config and then subscribes the server-side effect handler, so the
 * handler's config reads come after loading.
 */
package blue.amquora.blockgiveeffects;

import blue.amquora.blockgiveeffects.config.ConfigLoader;
import blue.amquora.blockgiveeffects.events.PlayerEffectsHandler;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(Blockgiveeffects.MODID)
public class Blockgiveeffects {
    public static final String MODID = "blockgiveeffects";

    /**
     * Registers on the game-wide NeoForge bus rather than modEventBus, because server start and
     * tick events are posted there; passing the class subscribes only its static handlers.
     */
    public Blockgiveeffects(IEventBus modEventBus, ModContainer modContainer) {
        // 第一步：加载配置
        ConfigLoader.load();
        
        // 注册事件监听器（Tick 逻辑）
        NeoForge.EVENT_BUS.register(PlayerEffectsHandler.class);
    }
}
