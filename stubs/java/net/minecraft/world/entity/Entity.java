// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private int id = ENTITY_COUNTER.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	private final EntityType<?> type;
	public Level f_19853_;
	protected final SynchedEntityData f_19804_;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	public float f_19859_, f_19860_;
	public int f_19797_;
	private boolean removed;
	private Entity vehicle;
	public final List<Entity> passengers = new ArrayList<>();

	public Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.f_19853_ = level;
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.gatherCapabilities();
	}

	protected abstract void m_8097_();
	protected abstract void m_7378_(CompoundTag tag);
	protected abstract void m_7380_(CompoundTag tag);
	public abstract Packet<?> m_5654_();

	public int m_142049_() { return id; }
	public void m_20234_(int id) { this.id = id; }
	public UUID m_142081_() { return uuid; }
	public EntityType<?> m_6095_() { return type; }
	public SynchedEntityData m_20088_() { return f_19804_; }

	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public double m_20188_() { return y + type.height * 0.85F; }
	public float m_20206_() { return type.height; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public ChunkPos m_146902_() { return new ChunkPos((int) Math.floor(x) >> 4, (int) Math.floor(z) >> 4); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public Vec3 m_20154_() {
		float f = xRot * ((float) Math.PI / 180F), g = -yRot * ((float) Math.PI / 180F);
		return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
	}

	/**
	 * Empty in this stub, while Minecraft's entity tick runs baseTick.
	 */
	public void m_8119_() {
	}

	public boolean canUpdate() { return true; }

	public void m_6083_() {
		m_20256_(Vec3.f_82478_);
		if (canUpdate()) m_8119_();
		if (vehicle != null) m_6034_(vehicle.x, vehicle.y, vehicle.z);
	}

	public void m_6123_(net.minecraft.world.entity.player.Player player) {
	}

	/**
	 * Already riding gives false in this stub, unlike Minecraft, which first dismounts the entity
	 * from its current vehicle.
	 */
	public boolean m_20329_(Entity vehicle) {
		if (vehicle == this || this.vehicle != null) return false;
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void m_8127_() {
		if (vehicle != null) { vehicle.passengers.remove(this); vehicle = null; }
	}

	public boolean m_20159_() { return vehicle != null; }
	public Entity m_20202_() { return vehicle; }
	public boolean m_146910_() { return removed; }
	public boolean m_6084_() { return !removed; }

	public void m_146870_() {
		removed = true;
		m_8127_();
		f_19853_.removeEntity(this);
	}

	/**
	 * Position and rotation go under separate X, Y, Z, Yaw and Pitch keys in this stub, while
	 * Minecraft writes Pos, Motion and Rotation lists and more fields, such as Air and OnGround.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128347_("X", x);
		tag.m_128347_("Y", y);
		tag.m_128347_("Z", z);
		tag.m_128350_("Yaw", yRot);
		tag.m_128350_("Pitch", xRot);
		tag.m_128362_("UUID", uuid);
		CompoundTag caps = serializeCaps();
		if (caps != null) tag.m_128365_("ForgeCaps", caps);
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
		yRot = tag.m_128457_("Yaw");
		xRot = tag.m_128457_("Pitch");
		if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
		if (tag.m_128441_("ForgeCaps")) deserializeCaps(tag.m_128469_("ForgeCaps"));
		m_7378_(tag);
	}

	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		if (ForgeRegistries.ENTITIES.getKey(type) != null) tag.m_128359_("id", ForgeRegistries.ENTITIES.getKey(type).toString());
		return m_20240_(tag);
	}

	public void deserializeNBT(CompoundTag tag) {
		m_20258_(tag);
	}

	@FunctionalInterface
	public interface MoveFunction {
		void m_20372_(Entity entity, double x, double y, double z);
	}
}
