// Stand-in for Forge 40's OnlyIn (not the real class): only what hero_core_api calls.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface OnlyIn {
    Dist value();
}
