/*
 * Draws the murk maw through GeckoLib using MurkMawModel, first scaling the pose uniformly by
 * variant: 1.20 for river and 0.78 for swamp. The field set in the constructor is rewritten on
 * each render call to match the entity being drawn.
 */
package com.quaridex.murkmaw.client.renderer;

import com.quaridex.murkmaw.client.model.MurkMawModel;
import com.quaridex.murkmaw.entity.MurkMawEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class MurkMawRenderer extends GeoEntityRenderer<MurkMawEntity> {
    private static final float SWAMP_MODEL_SCALE = 0.78F;
    private static final float RIVER_MODEL_SCALE = 1.20F;

    public MurkMawRenderer(EntityRendererProvider.Context context) {
        super(context, new MurkMawModel());
        this.f_114477_ = 0.52F;
    }

    @Override
    public void m_7392_(MurkMawEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Model and shadow size depend on the variant
        float modelScale = entity.isRiverVariant() ? RIVER_MODEL_SCALE : SWAMP_MODEL_SCALE;
        // Set every call because one renderer serves all instances, so the previous entity's value
        // must not carry over.
        this.f_114477_ = entity.isRiverVariant() ? 0.84F : 0.52F;
        // Pushing before scaling and popping afterward keeps the scale from affecting anything
        // drawn later.
        poseStack.m_85836_();
        poseStack.m_85841_(modelScale, modelScale, modelScale);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }
}
