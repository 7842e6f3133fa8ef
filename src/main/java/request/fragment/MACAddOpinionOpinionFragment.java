/*
 * Holds one Opinion result as selected by the fragment text below: its type name, its ID, an
 * optional internal number, an optional content object carrying a rating, and an optional related
 * entity carrying an ID. The nested Mapper builds an instance from a ResponseReader by reading
 * fields in $responseFields order and handing the two nested objects to the Content and
 * RelatedEntity mappers. marshaller() walks the same array to write the values back through a
 * ResponseWriter. Instances are immutable, so toString and hashCode cache their results on first
 * use. Reads and writes address fields by array index, so the array, the reads and the writes must
 * keep the same order.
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

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.type.CustomType;

public class MACAddOpinionOpinionFragment implements GraphqlFragment {
    /**
     * Query text for this fragment. Each selection here has a matching entry in $responseFields,
     * and rating is requested with the argument base set to 5, which the Content field descriptor
     * repeats.
     */
    public static final String FRAGMENT_DEFINITION = "fragment MACAddOpinionOpinionFragment on Opinion {\n"
            + "  __typename\n"
            + "  id\n"
            + "  internalId\n"
            + "  content {\n"
            + "    rating(base: 5)\n"
            + "    __typename\n"
            + "  }\n"
            + "  relatedEntity {\n"
            + "    id\n"
            + "    __typename\n"
            + "  }\n"
            + "}";

    /**
     * Field descriptors by position: 0 __typename, 1 id, 2 internalId, 3 content, 4 relatedEntity.
     * The mapper and the marshaller both rely on these indices, so reordering or inserting an
     * entry means updating both. The boolean argument marks whether a field may be null:
     * __typename and id are required and the other three are optional, matching the annotations
     * below.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("relatedEntity", "relatedEntity", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    @Nullable
    final Integer internalId;

    @Nullable
    final Content content;

    @Nullable
    final RelatedEntity relatedEntity;

    /**
     * Cached toString result, transient so it is not serialized and volatile so a value built by
     * one thread is seen by others. Two threads may both build it at once, which is harmless
     * because every field it reads is final.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true. A separate flag is needed because a
     * computed hash can legitimately be 0.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or id through Utils.checkNotNull with the given message, so equals
     * and hashCode can call methods on those two fields without null checks. The other three
     * fields stay null when the response omits them.
     */
    public MACAddOpinionOpinionFragment(@NotNull String __typename, @NotNull String id, @Nullable Integer internalId,
                                        @Nullable Content content, @Nullable RelatedEntity relatedEntity) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.internalId = internalId;
        this.content = content;
        this.relatedEntity = relatedEntity;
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
    public Content content() {
        return this.content;
    }

    @Nullable
    public RelatedEntity relatedEntity() {
        return this.relatedEntity;
    }

    public ResponseFieldMarshaller marshaller() {
        // Writes the five fields in $responseFields order. A null content or relatedEntity is
        // passed as a null marshaller rather than calling marshaller() on it, which would throw a
        // NullPointerException.
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], MACAddOpinionOpinionFragment.this.__typename);
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], MACAddOpinionOpinionFragment.this.id);
                writer.writeInt($responseFields[2], MACAddOpinionOpinionFragment.this.internalId);
                writer.writeObject($responseFields[3], MACAddOpinionOpinionFragment.this.content != null ? MACAddOpinionOpinionFragment.this.content.marshaller() : null);
                writer.writeObject($responseFields[4], MACAddOpinionOpinionFragment.this.relatedEntity != null ? MACAddOpinionOpinionFragment.this.relatedEntity.marshaller() : null);
            }
        };
    }

    public String toString() {
        // The string is built only on the first call, and later calls return the same string.
        // Nested objects contribute their own toString, and a null field prints as null.
        if (this.$toString == null) {
            this.$toString = "MACAddOpinionOpinionFragment{"
                    + "__typename=" + this.__typename + ", "
                    + "id=" + this.id + ", "
                    + "internalId=" + this.internalId + ", "
                    + "content=" + this.content + ", "
                    + "relatedEntity=" + this.relatedEntity
                    + "}";
        }
        return this.$toString;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MACAddOpinionOpinionFragment) {
            MACAddOpinionOpinionFragment that = (MACAddOpinionOpinionFragment) o;
            // Required fields are compared directly because the constructor guarantees they are
            // non-null. Each optional field counts as equal when both sides are null or both hold
            // equal values.
            return (this.__typename.equals(that.__typename)) &&
                    (this.id.equals(that.id)) &&
                    ((this.internalId == null) ? (that.internalId == null) : this.internalId.equals(that.internalId)) &&
                    ((this.content == null) ? (that.content == null) : this.content.equals(that.content)) &&
                    ((this.relatedEntity == null) ? (that.relatedEntity == null) : this.relatedEntity.equals(that.relatedEntity));
        }
        return false;
    }

    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Folds in each field by multiplying h by 1000003 and XOR-ing in that field's hash,
            // using 0 for a null field. For example, the first step turns h = 1 into 1000003 and
            // then XORs in the hash of __typename, so field order changes the result. Int overflow
            // simply wraps.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= (this.internalId == null) ? 0 : this.internalId.hashCode();
            h *= 1000003;
            h ^= (this.content == null) ? 0 : this.content.hashCode();
            h *= 1000003;
            h ^= (this.relatedEntity == null) ? 0 : this.relatedEntity.hashCode();
            // The hash is stored before the flag is set. Because the flag is volatile, a thread
            // that reads it as true also sees the stored hash.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Creates instances from a response. One Content mapper and one RelatedEntity mapper are
     * created per Mapper and reused for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<MACAddOpinionOpinionFragment> {
        final Content.Mapper contentFieldMapper = new Content.Mapper();

        final RelatedEntity.Mapper relatedEntityFieldMapper = new RelatedEntity.Mapper();

        public MACAddOpinionOpinionFragment map(ResponseReader reader) {
            // Reads the values in constructor order. The id is read through the ID custom type and
            // cast to String, so a reader that yields another type for ID fails here with
            // ClassCastException. A missing __typename or id makes the constructor throw. The
            // nested objects are read through ObjectReader callbacks, which pass the nested reader
            // to the matching field mapper.
            return new MACAddOpinionOpinionFragment(reader.readString($responseFields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]), reader
                    .readInt($responseFields[2]),
                    reader.readObject($responseFields[3], new ResponseReader.ObjectReader<MACAddOpinionOpinionFragment.Content>() {
                        public MACAddOpinionOpinionFragment.Content read(ResponseReader reader) {
                            return MACAddOpinionOpinionFragment.Mapper.this.contentFieldMapper.map(reader);
                        }
                    }),
                    reader.readObject($responseFields[4], new ResponseReader.ObjectReader<MACAddOpinionOpinionFragment.RelatedEntity>() {
                        public MACAddOpinionOpinionFragment.RelatedEntity read(ResponseReader reader) {
                            return MACAddOpinionOpinionFragment.Mapper.this.relatedEntityFieldMapper.map(reader);
                        }
                    }));
        }
    }

    /**
     * Content of the opinion: the rating requested with base 5, plus its type name. Its own
     * $responseFields holds rating at index 0 and __typename at index 1.
     */
    public static class Content {
        static final ResponseField[] $responseFields = {
                ResponseField.forDouble("rating", "rating", (new UnmodifiableMapBuilder()).put("base", Integer.valueOf(5)).build(), true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @Nullable
        final Double rating;

        @NotNull
        final String __typename;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; rating stays null when the response has no rating.
         */
        public Content(@Nullable Double rating, @NotNull String __typename) {
            this.rating = rating;
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        }

        @Nullable
        public Double rating() {
            return this.rating;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeDouble($responseFields[0], MACAddOpinionOpinionFragment.Content.this.rating);
                    writer.writeString($responseFields[1], MACAddOpinionOpinionFragment.Content.this.__typename);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Content{"
                        + "rating=" + this.rating + ", "
                        + "__typename=" + this.__typename
                        + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Content) {
                MACAddOpinionOpinionFragment.Content that = (MACAddOpinionOpinionFragment.Content) o;
                // rating is compared with Double.equals, so two NaN ratings are equal and 0.0
                // differs from -0.0, unlike a comparison with ==.
                return ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating)) &&
                        (this.__typename.equals(that.__typename));
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Uses the same multiply-and-XOR scheme as the outer hashCode, over rating and
                // then __typename. The rating hash comes from Double.hashCode, which agrees with
                // the Double.equals comparison above.
                int h = 1;
                h *= 1000003;
                h ^= (this.rating == null) ? 0 : this.rating.hashCode();
                h *= 1000003;
                h ^= this.__typename.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads rating and then __typename, matching the constructor's argument order.
         */
        public static final class Mapper implements ResponseFieldMapper<MACAddOpinionOpinionFragment.Content> {
            public MACAddOpinionOpinionFragment.Content map(ResponseReader reader) {
                return new MACAddOpinionOpinionFragment.Content(reader
                        .readDouble($responseFields[0]), reader
                        .readString($responseFields[1]));
            }
        }
    }

    /**
     * Entity the opinion relates to, reduced to its ID and type name. Here id sits at index 0 and
     * __typename at index 1, following the selection order in the fragment text.
     */
    public static class RelatedEntity {
        static final ResponseField[] $responseFields = {
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String id;

        @NotNull
        final String __typename;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both fields are required, so a related entity returned without an id or __typename makes
         * construction fail.
         */
        public RelatedEntity(@NotNull String id, @NotNull String __typename) {
            this.id = Utils.checkNotNull(id, "id == null");
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        }

        @NotNull
        public String id() {
            return this.id;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], MACAddOpinionOpinionFragment.RelatedEntity.this.id);
                    writer.writeString($responseFields[1], MACAddOpinionOpinionFragment.RelatedEntity.this.__typename);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RelatedEntity{"
                        + "id=" + this.id + ", "
                        + "__typename=" + this.__typename
                        + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RelatedEntity) {
                MACAddOpinionOpinionFragment.RelatedEntity that = (MACAddOpinionOpinionFragment.RelatedEntity) o;
                return (this.id.equals(that.id)) &&
                        (this.__typename.equals(that.__typename));
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.__typename.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<MACAddOpinionOpinionFragment.RelatedEntity> {
            public MACAddOpinionOpinionFragment.RelatedEntity map(ResponseReader reader) {
                // Applies the same String cast to the ID custom type as the outer mapper.
                // Arguments follow the id-then-__typename constructor order.
                return new MACAddOpinionOpinionFragment.RelatedEntity((String) reader
                        .readCustomType((ResponseField.CustomTypeField) $responseFields[0]), reader
                        .readString($responseFields[1]));
            }
        }
    }
}
