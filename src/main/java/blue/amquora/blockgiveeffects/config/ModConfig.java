/*
 * Top-level config: scan radius in blocks, ticks between scans, and block-to-effect entries.
 */
package blue.amquora.blockgiveeffects.config;

import java.util.ArrayList;
import java.util.List;

public class ModConfig {
    public double globalRange = 3.0;
    public int checkInterval = 20;
    // 存储条目列表，每个条目关联一个方块 ID 和一个效果 ID
    public List<EffectEntry> entries = new ArrayList<>();
}
