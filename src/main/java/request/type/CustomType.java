package request.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * A custom scalar type in the schema.
 */
public enum CustomType implements ScalarType {
  /**
   * typeName must match the schema's scalar name exactly. javaType sets the Java type of fields
   * using this scalar. Every scalar except ID maps to Object, which is why createdAt is held as an
   * Object.
   */
  DATELIMITED {
    @Override
    public String typeName() {
      return "DateLimited";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  },

  RATING {
    @Override
    public String typeName() {
      return "Rating";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  },

  BIGINT {
    @Override
    public String typeName() {
      return "BigInt";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  },

  DATETIME {
    @Override
    public String typeName() {
      return "DateTime";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  },

  DURATION {
    @Override
    public String typeName() {
      return "Duration";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  },

  JSON {
    @Override
    public String typeName() {
      return "Json";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  },

  /**
   * ID maps to String, so id is declared and read as a String.
   */
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },
}
