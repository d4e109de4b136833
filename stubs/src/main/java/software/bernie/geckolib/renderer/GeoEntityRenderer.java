// Stand-in: GeckoLib's renderer; loads the model's files (each must exist) and runs the controllers.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
  protected final GeoModel<T> model;

  public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
    super(context);
    this.model = model;
  }

  @Override
  public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }

  @Override
  public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    load(model.getModelResource(entity));
    load(getTextureLocation(entity));
    String animations = load(model.getAnimationResource(entity));
    for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManager().getAnimationControllers().values()) {
      controller.process(entity.m_20184_().m_165925_() > 0.0D);
      RawAnimation animation = controller.getCurrentAnimation();
      if (animation != null && !animation.getAnimationStages().stream().allMatch(name -> animations.contains("\"" + name + "\""))) {
        throw new IllegalStateException("Missing animation " + animation.getAnimationStages());
      }
    }
  }

  private static String load(ResourceLocation location) {
    String path = "/assets/" + location.namespace() + "/" + location.path();
    try (InputStream in = Objects.requireNonNull(GeoEntityRenderer.class.getResourceAsStream(path), "Missing resource " + path)) {
      return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
