/*
 * Holds the light Episode fragment, four values read from a GraphQL response, and converts it both
 * ways through the Apollo response API. $responseFields fixes the slot order, which puts
 * internalId before id, and the marshaller, the Mapper and the constructor all follow that order.
 * Mapper.map reads each slot and builds the fragment, and the constructor throws if __typename or
 * id is null. toString and hashCode are computed once and cached in the transient fields.
 */
package request.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.type.CustomType;

public class NewsEpisodeFragmentLight implements GraphqlFragment {
  /**
   * Slot 2 is the ID custom type and, like __typename, is marked non-optional; slots 1 and 3 may
   * be absent.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("internalId", "internalId", null, true, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment NewsEpisodeFragmentLight on Episode {\n"
      + "  __typename\n"
      + "  internalId\n"
      + "  id\n"
      + "  title\n"
      + "}";

  @NotNull
  final String __typename;

  @Nullable
  final Integer internalId;

  @NotNull
  final String id;

  @Nullable
  final String title;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept apart from $hashCode so that a hash which happens to be 0 still counts as computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  public NewsEpisodeFragmentLight(@NotNull String __typename, @Nullable Integer internalId, @NotNull String id,
      @Nullable String title) {
    // Assignments follow the slot order, but only __typename and id are checked for null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.internalId = internalId;
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = title;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public Integer internalId() {
    return this.internalId;
  }

  @NotNull
  public String id() {
    return this.id;
  }

  @Nullable
  public String title() {
    return this.title;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Written in slot order so Mapper reads each value back from the same index; a null
        // internalId or title is passed on as null.
        writer.writeString($responseFields[0], NewsEpisodeFragmentLight.this.__typename);
        writer.writeInt($responseFields[1], NewsEpisodeFragmentLight.this.internalId);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], NewsEpisodeFragmentLight.this.id);
        writer.writeString($responseFields[3], NewsEpisodeFragmentLight.this.title);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "NewsEpisodeFragmentLight{"
        + "__typename=" + __typename + ", "
        + "internalId=" + internalId + ", "
        + "id=" + id + ", "
        + "title=" + title
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewsEpisodeFragmentLight) {
      NewsEpisodeFragmentLight that = (NewsEpisodeFragmentLight) o;
      return this.__typename.equals(that.__typename)
       && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId))
       && this.id.equals(that.id)
       && (this.title == null ? that.title == null : this.title.equals(that.title));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Four multiply-then-XOR rounds, with null counting as 0. For example, with internalId and
      // title null, h ends as ((((1000003 ^ t) * 1000003) * 1000003) ^ d) * 1000003 in wrapping
      // int arithmetic, where t and d are the __typename and id hashes.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (internalId == null) ? 0 : internalId.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<NewsEpisodeFragmentLight> {
    @Override
    public NewsEpisodeFragmentLight map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer internalId = reader.readInt($responseFields[1]);
      // id comes through the ID custom type field and is typed as String here; a null makes the
      // constructor call below throw.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String title = reader.readString($responseFields[3]);
      return new NewsEpisodeFragmentLight(__typename, internalId, id, title);
    }
  }
}
