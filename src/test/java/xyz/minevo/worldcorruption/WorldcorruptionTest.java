/*
 * Runs Main.initMods and checks through the registries field_41177 and field_41172 that beavis and
 * butthead are registered in the worldcorruption namespace with the same size, group and 20.0
 * max_health, and that each has its ambient, hurt and death sounds registered.
 */
package xyz.minevo.worldcorruption;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.Main;

class WorldcorruptionTest {
    @Test
    void mainEntryPointRegistersBothMobsTheirSoundsAndAttributes() {
        Main.initMods();
        for (String mob : new String[] {"beavis", "butthead"}) {
            class_1299<?> type = class_7923.field_41177.get(class_2960.method_60655("worldcorruption", mob));
            assertEquals(mob, type.id().path());
            assertEquals(0.6f, type.width);
            assertEquals(1.95f, type.height);
            assertEquals(class_1311.field_6294, type.group);
            assertEquals(20.0, type.attributes.get("max_health"));
            for (String event : new String[] {"ambient", "hurt", "death"}) {
                // Each sound id has the form entity.<mob>.<event>, for example
                // worldcorruption:entity.beavis.hurt, and the registered sound must report the
                // very id it was looked up by.
                class_2960 id = class_2960.method_60655("worldcorruption", "entity." + mob + "." + event);
                assertEquals(id, class_7923.field_41172.get(id).id());
            }
        }
    }
}
