// Stand-in: NeoForge's @Mod.
package net.neoforged.fml.common;

import java.lang.annotation.*;
import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String value();
	Dist[] dist() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
