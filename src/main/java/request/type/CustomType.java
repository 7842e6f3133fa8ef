/*
 * Lists the schema's custom scalar types, pairing each schema name from typeName() with the Java
 * class name from className(). ID maps to java.lang.String and the other six map to
 * java.lang.Object, which is why ReviewFragment holds id as a String and createdAt as an Object.
 */
package request.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * A custom scalar type in the schema.
 */
public enum CustomType implements ScalarType {
  DATELIMITED {
    @Override
    public String typeName() {
      return "DateLimited";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },

  RATING {
    @Override
    public String typeName() {
      return "Rating";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },

  BIGINT {
    @Override
    public String typeName() {
      return "BigInt";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },

  DATETIME {
    @Override
    public String typeName() {
      return "DateTime";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },

  DURATION {
    @Override
    public String typeName() {
      return "Duration";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },

  JSON {
    @Override
    public String typeName() {
      return "Json";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },

  /**
   * The only constant whose className() is not java.lang.Object.
   */
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },
}
