/*
 * One config row linking a block ID to an effect ID, a duration in ticks and an amplifier; the
 * defaults grant 200-tick regeneration at cake.
 */
package blue.amquora.blockgiveeffects.config;

public class EffectEntry {
    public String targetBlock = "minecraft:cake";
    public String effectId = "minecraft:regeneration";
    public int duration = 200;
    public int amplifier = 0;

    public EffectEntry() {}

    public EffectEntry(String block, String effect, int dur, int amp) {
        this.targetBlock = block;
        this.effectId = effect;
        this.duration = dur;
        this.amplifier = amp;
    }
}
