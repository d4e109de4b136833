/*
 * Supplies GeckoLib with the geometry, texture and animation locations for the murk maw entity,
 * all in the murkmaw namespace. Geometry and animations are shared by every instance; only the
 * texture is chosen per entity.
 */
package com.quaridex.murkmaw.client.model;

import com.quaridex.murkmaw.entity.MurkMawEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class MurkMawModel extends GeoModel<MurkMawEntity> {
    private static final ResourceLocation MODEL = new ResourceLocation("murkmaw", "geo/murk_maw.geo.json");
    private static final ResourceLocation SWAMP_TEXTURE = new ResourceLocation("murkmaw", "textures/entity/murk_maw.png");
    private static final ResourceLocation RIVER_TEXTURE = new ResourceLocation("murkmaw", "textures/entity/river_murk_maw.png");
    private static final ResourceLocation ANIMATIONS = new ResourceLocation("murkmaw", "animations/murk_maw.animation.json");

    @Override
    public ResourceLocation getModelResource(MurkMawEntity entity) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(MurkMawEntity entity) {
        // River variants get the river texture; any other entity falls back to the swamp texture.
        return entity.isRiverVariant() ? RIVER_TEXTURE : SWAMP_TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(MurkMawEntity entity) {
        return ANIMATIONS;
    }
}
