package app.datastore;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class Person extends GeneratedMessageLite<Person, Person.PersonBuilder> implements MessageLiteOrBuilder {
    private static final Person DEFAULT_INSTANCE = new Person();
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<Person> PARSER;
    public static final int SEX_FIELD_NUMBER = 2;
    public static final int DATE_FIELD_NUMBER = 3;
    private String name_ = "";
    private String sex_ = "";
    private String date_ = "";

    public String getName() {
        return this.name_;
    }

    public String getSex() {
        return this.sex_;
    }

    public String getDate() {
        return this.date_;
    }

    public final void setDate(String value) {
        Objects.requireNonNull(value);
        this.date_ = value;
    }

    public final void setName(String value) {
        Objects.requireNonNull(value);
        this.name_ = value;
    }

    public static Person parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public final void setSex(String value) {
        Objects.requireNonNull(value);
        this.sex_ = value;
    }

    public static Person getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Person getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Person();
            case NEW_BUILDER:
                return new PersonBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"name_", "sex_", "date_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Person> parser = PARSER;
                if (parser == null) {
                    synchronized (Person.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class PersonBuilder extends Builder<Person, PersonBuilder> implements MessageLiteOrBuilder {
        public PersonBuilder() {
            super(Person.getDefaultInstanceForBuilder());
        }

        public PersonBuilder setName(String name) {
            this.copyOnWrite();
            Person.setNameOn(this.instance, name);
            return this;
        }

        public PersonBuilder setSex(String sex) {
            this.copyOnWrite();
            Person.setSexOn(this.instance, sex);
            return this;
        }

        public PersonBuilder setDate(String date) {
            this.copyOnWrite();
            Person.setDateOn(this.instance, date);
            return this;
        }
    }

    // Static accessors used by the builder to mutate its instance
    public static void setNameOn(Person personInstance, String name) {
        personInstance.setName(name);
    }

    public static void setSexOn(Person personInstance, String sex) {
        personInstance.setSex(sex);
    }

    public static void setDateOn(Person personInstance, String date) {
        personInstance.setDate(date);
    }

    static {
        registerDefaultInstance(Person.class, DEFAULT_INSTANCE);
    }
}
