/*
 * Holds one review (an "Opinion") read from a GraphQL response, and can write it back out as
 * response fields. Mapper reads each field through a ResponseReader by its position in
 * $responseFields and passes the values to the constructor. It hands the nested content object to
 * Content.Mapper. marshaller() writes the same fields back through a ResponseWriter using the same
 * positions. Both classes are immutable value objects that cache their toString and hashCode
 * results in transient volatile fields after first use. FRAGMENT_DEFINITION, $responseFields and
 * the read and write code must name the same fields in the same order, or a value gets paired with
 * the wrong field.
 */
package request.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.type.CustomType;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public class ReviewFragment implements GraphqlFragment {
  // Query text for this fragment. Each selected field has a matching entry in $responseFields, and
  // the argument base: 5 on rating is repeated in Content.$responseFields.
  public final static String FRAGMENT_DEFINITION =
      "fragment ReviewFragment on Opinion {\n"
          + "  __typename\n"
          + "  id\n"
          + "  internalId\n"
          + "  createdAt\n"
          + "  content {\n"
          + "    __typename\n"
          + "    rating(base: 5)\n"
          + "    review\n"
          + "    helpfulCount\n"
          + "    unhelpfulCount\n"
          + "  }\n"
          + "}";

  // Position is a contract: marshal and Mapper.map address entries by index (0 __typename, 1 id, 2
  // internalId, 3 createdAt, 4 content), so adding or reordering an entry means updating both. The
  // boolean after the arguments is the optional flag; it is false only for __typename and id,
  // matching the null checks in the constructor.
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forInt("internalId", "internalId", null, true, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.emptyList())
  };

  // The single entry matches the "on Opinion" type condition in FRAGMENT_DEFINITION.
  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Opinion"
  ));

  @NotNull
  public final String __typename;

  @NotNull
  public final String id;

  @Nullable
  public final Integer internalId;

  // Typed Object because CustomType.DATETIME gives java.lang.Object as its class name, while id is
  // a String because CustomType.ID gives java.lang.String.
  @Nullable
  public final Object createdAt;

  @Nullable
  public final Content content;

  // Filled on the first toString call; transient keeps it out of Java serialization.
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  // Set only after $hashCode has been stored, and both fields are volatile, so a thread that reads
  // true also sees the stored hash. Without this flag, a real hash of 0 could not be told apart
  // from "not yet computed".
  public transient volatile boolean $hashCodeMemoized;

  // Fails at once on a null __typename or id, so a response lacking either required field throws
  // here instead of producing a partly filled object; the other three fields may be null.
  public ReviewFragment(@NotNull String __typename, @NotNull String id, @Nullable Integer internalId, @Nullable Object createdAt, @Nullable Content content) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.internalId = internalId;
    this.createdAt = createdAt;
    this.content = content;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public String id() {
    return this.id;
  }

  @Nullable
  public Integer internalId() {
    return this.internalId;
  }

  @Nullable
  public Object createdAt() {
    return this.createdAt;
  }

  @Nullable
  public Content content() {
    return this.content;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in the same index order Mapper.map reads; id and createdAt are custom scalars,
        // which is why their entries are cast to CustomTypeField.
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
        // A null content is passed on as null rather than calling marshaller() on it, which would
        // throw NullPointerException.
        writer.writeObject($responseFields[4], content != null ? content.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Every field is final, so the cached text can never go stale; if two threads race here, both
    // build the same string.
    if ($toString == null) {
      $toString = "ReviewFragment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "internalId=" + internalId + ", "
          + "createdAt=" + createdAt + ", "
          + "content=" + content
          + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares all five fields and treats two nulls as equal; content is compared with
    // Content.equals, so nested values compare by value.
    if (o instanceof ReviewFragment) {
      ReviewFragment that = (ReviewFragment) o;
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && ((this.internalId == null) ? (that.internalId == null) : this.internalId.equals(that.internalId))
          && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
          && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply-then-XOR folding with the constant 1000003: h starts at 1 and becomes 1000003
      // before the __typename hash is XORed in. Each later field is mixed in the same way, and a
      // null field contributes 0. Int overflow simply wraps, which is harmless for a hash.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (internalId == null) ? 0 : internalId.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (content == null) ? 0 : content.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ReviewFragment> {
    /**
     * A single Content.Mapper, reused for every content object this mapper reads; it has no fields
     * of its own.
     */
    public final Content.Mapper contentFieldMapper = new Content.Mapper();

    @Override
    public ReviewFragment map(ResponseReader reader) {
      // Reads in $responseFields index order; a null __typename or id from the reader makes the
      // constructor throw.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer internalId = reader.readInt($responseFields[2]);
      final Object createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      // The nested object is read through an ObjectReader callback, which hands the sub-reader to
      // contentFieldMapper.
      final Content content = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Content>() {
        @Override
        public Content read(ResponseReader reader) {
          return contentFieldMapper.map(reader);
        }
      });
      return new ReviewFragment(__typename, id, internalId, createdAt, content);
    }
  }

  public static class Content {
    /**
     * Follows the same positional contract as the outer array: 0 __typename, 1 rating, 2 review, 3
     * helpfulCount, 4 unhelpfulCount. rating carries the argument map {base: 5}, matching
     * rating(base: 5) in FRAGMENT_DEFINITION; only __typename is non-optional.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forDouble("rating", "rating", new UnmodifiableMapBuilder<String, Object>(1)
            .put("base",
                5)
            .build(), true, Collections.emptyList()),
        ResponseField.forString("review", "review", null, true, Collections.emptyList()),
        ResponseField.forInt("helpfulCount", "helpfulCount", null, true, Collections.emptyList()),
        ResponseField.forInt("unhelpfulCount", "unhelpfulCount", null, true, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @Nullable
    public final Double rating;

    @Nullable
    public final String review;

    @Nullable
    public final Integer helpfulCount;

    @Nullable
    public final Integer unhelpfulCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null; rating, review and both counts may be absent.
     */
    public Content(@NotNull String __typename, @Nullable Double rating, @Nullable String review, @Nullable Integer helpfulCount, @Nullable Integer unhelpfulCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rating = rating;
      this.review = review;
      this.helpfulCount = helpfulCount;
      this.unhelpfulCount = unhelpfulCount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Double rating() {
      return this.rating;
    }

    @Nullable
    public String review() {
      return this.review;
    }

    @Nullable
    public Integer helpfulCount() {
      return this.helpfulCount;
    }

    @Nullable
    public Integer unhelpfulCount() {
      return this.unhelpfulCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each value as it is, nulls included, in index order; nothing is dereferenced
          // here, so null fields cannot throw.
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], rating);
          writer.writeString($responseFields[2], review);
          writer.writeInt($responseFields[3], helpfulCount);
          writer.writeInt($responseFields[4], unhelpfulCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{"
            + "__typename=" + __typename + ", "
            + "rating=" + rating + ", "
            + "review=" + review + ", "
            + "helpfulCount=" + helpfulCount + ", "
            + "unhelpfulCount=" + unhelpfulCount
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content) {
        Content that = (Content) o;
        return this.__typename.equals(that.__typename)
            && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating))
            && ((this.review == null) ? (that.review == null) : this.review.equals(that.review))
            && ((this.helpfulCount == null) ? (that.helpfulCount == null) : this.helpfulCount.equals(that.helpfulCount))
            && ((this.unhelpfulCount == null) ? (that.unhelpfulCount == null) : this.unhelpfulCount.equals(that.unhelpfulCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same folding as ReviewFragment.hashCode, applied to __typename, rating, review and the two
      // counts, and cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : rating.hashCode();
        h *= 1000003;
        h ^= (review == null) ? 0 : review.hashCode();
        h *= 1000003;
        h ^= (helpfulCount == null) ? 0 : helpfulCount.hashCode();
        h *= 1000003;
        h ^= (unhelpfulCount == null) ? 0 : unhelpfulCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Content> {
      @Override
      public Content map(ResponseReader reader) {
        // Reads in index order; a null __typename throws in the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final Double rating = reader.readDouble($responseFields[1]);
        final String review = reader.readString($responseFields[2]);
        final Integer helpfulCount = reader.readInt($responseFields[3]);
        final Integer unhelpfulCount = reader.readInt($responseFields[4]);
        return new Content(__typename, rating, review, helpfulCount, unhelpfulCount);
      }
    }
  }
}
