/*
 * The constructor parses OBJ text line by line. v, vt and vn lines fill three shared lists; each f
 * line turns its index triples into corner rows against those lists and appends triangles to the
 * current part. Parts keep the order of their first face, since the map is a LinkedHashMap. A name
 * that gets no faces never becomes a part. Any failure inside a line is rethrown as an IOException
 * that carries the line number, location and text.
 */
package api.ankrya.hero_core_api.entity.renderer.obj;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.blaze3d.vertex.VertexFormatElement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * A Wavefront OBJ model split into named parts (g / o), each a list of triangles. Faces before any
 * g / o go to the "default" part; faces with more than three corners are split as a fan.
 */
public class WavefrontObject
{
   /**
    * The element order matches the order in which ObjRender writes each vertex: position, UV,
    * light, colour, normal, then padding.
    */
   public static final VertexFormat POSITION_TEX_LMAP_COL_NORMAL = new VertexFormat(ImmutableMap.<String, VertexFormatElement>builder()
         .put("Position", DefaultVertexFormat.f_85804_).put("UV0", DefaultVertexFormat.f_85806_).put("UV2", DefaultVertexFormat.f_85808_)
         .put("Color", DefaultVertexFormat.f_85805_).put("Normal", DefaultVertexFormat.f_85809_).put("Padding", DefaultVertexFormat.f_85810_).build());
   public static final String DEFAULT_PART = "default";

   /** One corner of a triangle. v is flipped (1 - v), since OBJ counts it from the bottom. */
   public record Vertex(float x, float y, float z, float u, float v, float nx, float ny, float nz) {}

   public final ResourceLocation location;
   private final Map<String, List<Vertex[]>> parts = new LinkedHashMap<>();

   public WavefrontObject(ResourceLocation location, InputStream in) throws IOException
   {
      this.location = location;
      // These lists are shared by all parts, so a face can index data declared under an earlier g
      // or o.
      List<float[]> positions = new ArrayList<>(), uvs = new ArrayList<>(), normals = new ArrayList<>();
      String part = DEFAULT_PART;
      BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
      String line;
      int lineNumber = 0;
      while ((line = reader.readLine()) != null) {
         lineNumber++;
         // A blank line splits into one empty token, which falls to the default case; leading
         // spaces are trimmed away first.
         String[] tokens = line.trim().split("\\s+");
         try {
            switch (tokens[0]) {
               case "v" -> positions.add(floats(tokens, 3));
               case "vt" -> uvs.add(floats(tokens, 2));
               case "vn" -> normals.add(floats(tokens, 3));
               // Only the first name token counts, so "g a b" selects part a.
               case "g", "o" -> part = tokens.length > 1 ? tokens[1] : DEFAULT_PART;
               case "f" -> {
                  // The part's entry is created on its first face, not on the g or o line.
                  List<Vertex[]> triangles = parts.computeIfAbsent(part, k -> new ArrayList<>());
                  // One row per corner token, laid out as x, y, z, u, 1 − v, nx, ny, nz.
                  float[][] corners = new float[tokens.length - 1][];
                  for (int i = 1; i < tokens.length; i++) {
                     String[] idx = tokens[i].split("/");
                     float[] p = get(positions, idx[0]);
                     // A corner with no UV, such as "1//3" or "1", gets u = 0 and v = 0, so its
                     // stored v becomes 1.
                     float[] t = idx.length > 1 && !idx[1].isEmpty() ? get(uvs, idx[1]) : new float[2];
                     float[] n = idx.length > 2 && !idx[2].isEmpty() ? get(normals, idx[2]) : null;
                     // NaN in the nx slot tells triangle() that this corner has no normal; the
                     // zeros in ny and nz are only filler.
                     corners[i - 1] = new float[] {p[0], p[1], p[2], t[0], 1.0F - t[1], n == null ? Float.NaN : n[0], n == null ? 0 : n[1], n == null ? 0 : n[2]};
                  }
                  // Fan split: corners 1 2 3 4 give triangles (1,2,3) and (1,3,4). Fewer than
                  // three corners give no triangle, but the part entry already exists.
                  for (int i = 1; i + 1 < corners.length; i++) {
                     triangles.add(triangle(corners[0], corners[i], corners[i + 1]));
                  }
               }
               default -> {} // comments, mtllib, usemtl, s ...
            }
         } catch (RuntimeException e) {
            // Number format errors, list index errors and missing tokens all arrive here as
            // RuntimeException.
            throw new IOException("Bad OBJ line " + lineNumber + " in " + location + ": " + line, e);
         }
      }
   }

   public Set<String> getPartNames() {
      return Collections.unmodifiableSet(parts.keySet());
   }

   /** The triangles of a part; empty for an unknown part. */
   public List<Vertex[]> getTriangles(String part) {
      // The returned list is a read-only view, so callers cannot change the stored triangles
      // through it.
      return Collections.unmodifiableList(parts.getOrDefault(part, List.of()));
   }

   private static float[] floats(String[] tokens, int count) {
      float[] values = new float[count];
      // Extra values on the line, such as a fourth coordinate, are ignored. Too few values throw,
      // and the constructor reports that as a bad line.
      for (int i = 0; i < count; i++) values[i] = Float.parseFloat(tokens[i + 1]);
      return values;
   }

   // OBJ indices start at 1; negative ones count back from the last element read.
   private static float[] get(List<float[]> list, String index) {
      int i = Integer.parseInt(index);
      // With 5 elements read, index 1 maps to slot 0 and −1 maps to slot 4. An index of 0 maps to
      // −1 and throws.
      return list.get(i < 0 ? list.size() + i : i - 1);
   }

   // A corner without a normal (NaN marker) takes the flat normal of its triangle.
   private static Vertex[] triangle(float[] a, float[] b, float[] c) {
      // The face normal is the cross product (b − a) × (c − a), so corners listed
      // counter-clockwise give a normal pointing toward the viewer.
      float ux = b[0] - a[0], uy = b[1] - a[1], uz = b[2] - a[2], vx = c[0] - a[0], vy = c[1] - a[1], vz = c[2] - a[2];
      float nx = uy * vz - uz * vy, ny = uz * vx - ux * vz, nz = ux * vy - uy * vx;
      float length = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
      // A degenerate triangle has length 0 and keeps the zero vector instead of dividing into NaN.
      if (length > 0) { nx /= length; ny /= length; nz /= length; }
      Vertex[] triangle = new Vertex[3];
      float[][] corners = {a, b, c};
      for (int i = 0; i < 3; i++) {
         float[] k = corners[i];
         triangle[i] = Float.isNaN(k[5]) ? new Vertex(k[0], k[1], k[2], k[3], k[4], nx, ny, nz) : new Vertex(k[0], k[1], k[2], k[3], k[4], k[5], k[6], k[7]);
      }
      return triangle;
   }
}
