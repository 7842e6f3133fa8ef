/*
 * Holds one user record: a type name, a required id, and an optional nickname, avatar and boolean
 * flag. The Mapper reads the five fields by index from $responseFields, and the marshaller writes
 * them back in the same order. The id takes the custom-type path tied to CustomType.ID, while the
 * other fields use plain string and boolean reads. As in the connection class, fields are final,
 * and toString and hashCode are cached after first use.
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

public class AtomicUserFragment implements GraphqlFragment {
  final @NotNull String __typename;

  final @NotNull String id;

  final @Nullable String nickname;

  final @Nullable String mainAvatar;

  final @Nullable Boolean isClub300Member;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public AtomicUserFragment(@NotNull String __typename, @NotNull String id, @Nullable String nickname, @Nullable String mainAvatar, @Nullable Boolean isClub300Member) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // id is the only required field besides the type name; a null from the reader fails here with
    // the given message.
    this.id = Utils.checkNotNull(id, "id == null");
    this.nickname = nickname;
    this.mainAvatar = mainAvatar;
    this.isClub300Member = isClub300Member;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable String nickname() {
    return this.nickname;
  }

  public @Nullable String mainAvatar() {
    return this.mainAvatar;
  }

  public @Nullable Boolean isClub300Member() {
    return this.isClub300Member;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], AtomicUserFragment.this.__typename);
        // The cast works only because index 1 is built with forCustomType; any other field type at
        // that index would throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField)$responseFields[1], AtomicUserFragment.this.id);
        writer.writeString($responseFields[2], AtomicUserFragment.this.nickname);
        writer.writeString($responseFields[3], AtomicUserFragment.this.mainAvatar);
        writer.writeBoolean($responseFields[4], AtomicUserFragment.this.isClub300Member);
      }
    };
  }

  public String toString() {
    if (this.$toString == null)
      this.$toString = "AtomicUserFragment{__typename=" + this.__typename + ", id=" + this.id + ", nickname=" + this.nickname + ", mainAvatar=" + this.mainAvatar + ", isClub300Member=" + this.isClub300Member + "}"; 
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof AtomicUserFragment) {
      AtomicUserFragment that = (AtomicUserFragment)o;
      return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && ((this.nickname == null) ? (that.nickname == null) : this.nickname
        .equals(that.nickname)) && ((this.mainAvatar == null) ? (that.mainAvatar == null) : this.mainAvatar
        .equals(that.mainAvatar)) && ((this.isClub300Member == null) ? (that.isClub300Member == null) : this.isClub300Member
        .equals(that.isClub300Member)));
    } 
    return false;
  }

  /**
   * Same scheme as the other classes: h starts at 1, the first multiply gives 1000003, and each of
   * the five fields is then XORed in after a multiply by 1000003, with null fields adding 0.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= ((this.nickname == null) ? 0 : this.nickname.hashCode());
      h *= 1000003;
      h ^= ((this.mainAvatar == null) ? 0 : this.mainAvatar.hashCode());
      h *= 1000003;
      h ^= ((this.isClub300Member == null) ? 0 : this.isClub300Member.hashCode());
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<AtomicUserFragment> {
    public AtomicUserFragment map(ResponseReader reader) {
      // The value from readCustomType is cast to String, so the adapter for CustomType.ID must
      // produce a String.
      return new AtomicUserFragment(reader
          .readString(AtomicUserFragment.$responseFields[0]), (String)reader
          .readCustomType((ResponseField.CustomTypeField)AtomicUserFragment.$responseFields[1]), reader
          .readString(AtomicUserFragment.$responseFields[2]), reader
          .readString(AtomicUserFragment.$responseFields[3]), reader
          .readBoolean(AtomicUserFragment.$responseFields[4]));
    }
  }

  /**
   * Query text for the user fields; the connection fragment spreads it under each node.
   */
  public static final String FRAGMENT_DEFINITION = "fragment AtomicUserFragment on User {\n  __typename\n  id\n  nickname\n  mainAvatar\n  isClub300Member\n}";

  /**
   * Index order here is the contract that both the Mapper and the marshaller rely on.
   */
  static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("nickname", "nickname", null, true, Collections.emptyList()), ResponseField.forString("mainAvatar", "mainAvatar", null, true, Collections.emptyList()), ResponseField.forBoolean("isClub300Member", "isClub300Member", null, true, Collections.emptyList()) };
}
