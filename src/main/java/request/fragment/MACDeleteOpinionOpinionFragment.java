/*
 * Holds one Opinion result as selected by the fragment text below: its type name, its ID, an
 * optional internal number, and an optional related entity with its type name and ID. The Mapper
 * reads fields from a ResponseReader in $responseFields order and delegates the related entity to
 * that entity's own mapper. marshaller() writes the fields back in the same order. Instances are
 * immutable, and toString and hashCode are computed once and cached.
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

public class MACDeleteOpinionOpinionFragment implements GraphqlFragment {
    /**
     * Each selection here has a matching descriptor. In the nested selection __typename comes
     * before id, and the RelatedEntity descriptors and constructor follow that order.
     */
    public static final String FRAGMENT_DEFINITION = "fragment MACDeleteOpinionOpinionFragment on Opinion {\n"
            + "  __typename\n"
            + "  id\n"
            + "  internalId\n"
            + "  relatedEntity {\n"
            + "    __typename\n"
            + "    id\n"
            + "  }\n"
            + "}";

    /**
     * Indices used by the mapper and the marshaller: 0 __typename, 1 id, 2 internalId, 3
     * relatedEntity. Only the last two are nullable, matching the field annotations, and any
     * reordering must be mirrored in both methods.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("relatedEntity", "relatedEntity", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    @Nullable
    final Integer internalId;

    @Nullable
    final RelatedEntity relatedEntity;

    /**
     * Built on the first toString call and reused afterwards. Because the fields are final, a
     * string built twice by racing threads is identical.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Marks $hashCode as computed. It is needed because 0 is a possible hash and cannot serve as
     * the "not yet computed" marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and id are null-checked, so equals and hashCode can dereference them
     * directly, while internalId and relatedEntity may be null.
     */
    public MACDeleteOpinionOpinionFragment(@NotNull String __typename, @NotNull String id, @Nullable Integer internalId, @Nullable RelatedEntity relatedEntity) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.internalId = internalId;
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
    public RelatedEntity relatedEntity() {
        return this.relatedEntity;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            // Writes fields in array order. A null relatedEntity is written with a null marshaller
            // instead of calling marshaller() on it.
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], MACDeleteOpinionOpinionFragment.this.__typename);
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], MACDeleteOpinionOpinionFragment.this.id);
                writer.writeInt($responseFields[2], MACDeleteOpinionOpinionFragment.this.internalId);
                writer.writeObject($responseFields[3], MACDeleteOpinionOpinionFragment.this.relatedEntity != null ? MACDeleteOpinionOpinionFragment.this.relatedEntity.marshaller() : null);
            }
        };
    }

    public String toString() {
        // The string is built once. A null internalId or relatedEntity prints as null, and a
        // present entity uses its own toString.
        if (this.$toString == null) {
            this.$toString = "MACDeleteOpinionOpinionFragment{"
                    + "__typename=" + this.__typename + ", "
                    + "id=" + this.id + ", "
                    + "internalId=" + this.internalId + ", "
                    + "relatedEntity=" + this.relatedEntity
                    + "}";
        }
        return this.$toString;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MACDeleteOpinionOpinionFragment) {
            MACDeleteOpinionOpinionFragment that = (MACDeleteOpinionOpinionFragment) o;
            // Required fields are compared directly. Optional ones are equal when both are null or
            // both hold equal values.
            return (this.__typename.equals(that.__typename)) &&
                    (this.id.equals(that.id)) &&
                    ((this.internalId == null) ? (that.internalId == null) : this.internalId.equals(that.internalId)) &&
                    ((this.relatedEntity == null) ? (that.relatedEntity == null) : this.relatedEntity.equals(that.relatedEntity));
        }
        return false;
    }

    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Multiplies by 1000003 and XORs in each field hash in declaration order. A null
            // internalId XORs in 0, so that step only multiplies h by 1000003.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= (this.internalId == null) ? 0 : this.internalId.hashCode();
            h *= 1000003;
            h ^= (this.relatedEntity == null) ? 0 : this.relatedEntity.hashCode();
            // The value is written before the volatile flag, so any thread that sees the flag set
            // also reads the finished hash.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MACDeleteOpinionOpinionFragment> {
        /**
         * Created once per Mapper and reused on every map call to build the nested related entity.
         */
        final RelatedEntity.Mapper relatedEntityFieldMapper = new RelatedEntity.Mapper();

        public MACDeleteOpinionOpinionFragment map(ResponseReader reader) {
            // Reads the values in constructor order. The id from the ID custom type is cast to
            // String and throws ClassCastException if the reader yields another type. A null
            // __typename or id makes the constructor throw.
            return new MACDeleteOpinionOpinionFragment(reader
                    .readString($responseFields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]), reader
                    .readInt($responseFields[2]), reader
                    .readObject($responseFields[3], new ResponseReader.ObjectReader<MACDeleteOpinionOpinionFragment.RelatedEntity>() {
                        public MACDeleteOpinionOpinionFragment.RelatedEntity read(ResponseReader reader) {
                            return MACDeleteOpinionOpinionFragment.Mapper.this.relatedEntityFieldMapper.map(reader);
                        }
                    }));
        }
    }

    /**
     * Related entity reduced to its type name and ID. Here __typename is index 0 and id is index
     * 1.
     */
    public static class RelatedEntity {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String id;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values are required, so a related entity in the response without either one fails
         * construction.
         */
        public RelatedEntity(@NotNull String __typename, @NotNull String id) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String id() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], MACDeleteOpinionOpinionFragment.RelatedEntity.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], MACDeleteOpinionOpinionFragment.RelatedEntity.this.id);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RelatedEntity{"
                        + "__typename=" + this.__typename + ", "
                        + "id=" + this.id
                        + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RelatedEntity) {
                MACDeleteOpinionOpinionFragment.RelatedEntity that = (MACDeleteOpinionOpinionFragment.RelatedEntity) o;
                return (this.__typename.equals(that.__typename)) &&
                        (this.id.equals(that.id));
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<MACDeleteOpinionOpinionFragment.RelatedEntity> {
            public MACDeleteOpinionOpinionFragment.RelatedEntity map(ResponseReader reader) {
                // Reads __typename and then id, in the same order as the descriptors and the
                // constructor.
                return new MACDeleteOpinionOpinionFragment.RelatedEntity(reader
                        .readString($responseFields[0]), (String) reader
                        .readCustomType((ResponseField.CustomTypeField) $responseFields[1]));
            }
        }
    }
}
