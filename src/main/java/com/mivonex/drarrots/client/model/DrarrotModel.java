/*
 * Defines the drarrot's model shape once as a layer definition and animates the baked parts. The
 * constructor looks up the four legs, head, body and tail by the names createBodyLayer gives them,
 * so the two must stay in step or the part lookup throws. setupAnim writes rotations into the
 * stored parts each frame, and renderToBuffer draws every part in list order with the same pose
 * stack and colour.
 */
package com.mivonex.drarrots.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Body, head, four legs and a tail, on 64 by 32 textures.
 */
public class DrarrotModel<T extends Entity> extends EntityModel<T> {

    /**
     * Order matters: setupAnim picks each leg's swing phase by index here, and createBodyLayer
     * takes the leg's side from i % 2 and front or back from i < 2.
     */
    private static final String[] LEGS = {"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"};
    /**
     * Holds the legs at indices 0 to 3 in LEGS order, then head, body and tail; setupAnim reads
     * the first four by index.
     */
    private final List<ModelPart> parts = new ArrayList<>();
    private final ModelPart head;

    public DrarrotModel(ModelPart root) {
        for (String leg : LEGS) {
            this.parts.add(root.m_171324_(leg)); //getChild
        }
        this.head = root.m_171324_("head");
        this.parts.addAll(List.of(this.head, root.m_171324_("body"), root.m_171324_("tail")));
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_(); //getRoot
        for (int i = 0; i < LEGS.length; i++) {
            // Even indices sit at x -2 and odd at x 2, the first two at z 3 and the last two at z
            // -3; e.g. i = 0 (right_hind_leg) is at (-2, 21, 3), and its 3-tall box reaches y 24.
            root.m_171599_(LEGS[i], CubeListBuilder.m_171558_().m_171514_(28, 0).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F), PartPose.m_171419_(i % 2 == 0 ? -2.0F : 2.0F, 21.0F, i < 2 ? 3.0F : -3.0F)); //addOrReplaceChild, create, texOffs, addBox, offset
        }
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171481_(-2.5F, -2.5F, -5.0F, 5.0F, 5.0F, 5.0F), PartPose.m_171419_(0.0F, 17.0F, -4.0F));
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -3.0F, -4.0F, 6.0F, 5.0F, 8.0F), PartPose.m_171419_(0.0F, 19.0F, 0.0F));
        // The tail alone starts tilted, -0.4 radians about x, and setupAnim never changes it.
        root.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(20, 13).m_171481_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 6.0F), PartPose.m_171423_(0.0F, 18.0F, 4.0F, -0.4F, 0.0F, 0.0F)); //offsetAndRotation
        return LayerDefinition.m_171565_(mesh, 64, 32); //create
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { //setupAnim
        // Diagonal legs swing together.
        for (int i = 0; i < LEGS.length; i++) {
            // Indices 0 and 3 get phase 0 and indices 1 and 2 get pi, so the pairs move opposite;
            // e.g. limbSwing 0 and limbSwingAmount 1 give xRot 1.4 on legs 0 and 3 and -1.4 on
            // legs 1 and 2, and amount 0 leaves every leg at 0.
            this.parts.get(i).f_104203_ = (float) Math.cos(limbSwing * 0.6662F + (i == 0 || i == 3 ? 0.0F : Math.PI)) * 1.4F * limbSwingAmount; //xRot
        }
        // Head angles arrive in degrees and are stored in radians; a pitch of 90 becomes about
        // 1.571.
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F); //yRot
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) { //renderToBuffer
        for (ModelPart part : this.parts) {
            part.m_104301_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha); //render
        }
    }
}
