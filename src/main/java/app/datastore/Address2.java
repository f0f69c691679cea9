package app.datastore;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class Address2 extends GeneratedMessageLite<Address2, Address2.AddressBuilder> implements MessageLiteOrBuilder {
    private static final Address2 DEFAULT_INSTANCE = new Address2();
    public static final int LATITUDE_FIELD_NUMBER = 8;
    public static final int LONGITUDE_FIELD_NUMBER = 9;
    private static volatile Parser<Address2> PARSER;
    public static final int CITY_FIELD_NUMBER = 1;
    private String city_ = "";
    public static final int PROVINCE_FIELD_NUMBER = 2;
    private String province_ = "";
    public static final int DISTRICT_FIELD_NUMBER = 3;
    private String district_ = "";
    public static final int STREET_FIELD_NUMBER = 4;
    private String street_ = "";
    public static final int THOROUGHFARE_FIELD_NUMBER = 5;
    private String thoroughfare_ = "";
    public static final int FEATURE_FIELD_NUMBER = 6;
    private String feature_ = "";
    private double latitude_;
    private double longitude_;

    public String getCity() {
        return this.city_;
    }

    public final void setCity(String value) {
        Objects.requireNonNull(value);
        this.city_ = value;
    }

    public String getProvince() {
        return this.province_;
    }

    public final void setProvince(String value) {
        Objects.requireNonNull(value);
        this.province_ = value;
    }

    public String getDistrict() {
        return this.district_;
    }

    public final void setDistrict(String value) {
        Objects.requireNonNull(value);
        this.district_ = value;
    }

    public final void setStreet(String value) {
        Objects.requireNonNull(value);
        this.street_ = value;
    }

    public final void setThoroughfare(String value) {
        Objects.requireNonNull(value);
        this.thoroughfare_ = value;
    }

    public final void setFeature(String value) {
        Objects.requireNonNull(value);
        this.feature_ = value;
    }

    public final void setLatitude(double value) {
        this.latitude_ = value;
    }

    public final void setLongitude(double value) {
        this.longitude_ = value;
    }

    public static Address2 parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Address2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Address2 getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Address2();
            case NEW_BUILDER:
                return new AddressBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\t\b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\b\0\t\0", new Object[]{"city_", "province_", "district_", "street_", "thoroughfare_", "feature_", "latitude_", "longitude_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Address2> parser = PARSER;
                if (parser == null) {
                    synchronized (Address2.class) {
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

    public static final class AddressBuilder extends Builder<Address2, AddressBuilder> implements MessageLiteOrBuilder {
        public AddressBuilder() {
            super(Address2.getDefaultInstanceForBuilder());
        }

        public AddressBuilder setCity(String city) {
            this.copyOnWrite();
            Address2.setCityOn(this.instance, city);
            return this;
        }

        public AddressBuilder setProvince(String province) {
            this.copyOnWrite();
            Address2.setProvinceOn(this.instance, province);
            return this;
        }

        public AddressBuilder setDistrict(String district) {
            this.copyOnWrite();
            Address2.setDistrictOn(this.instance, district);
            return this;
        }

        public AddressBuilder setStreet(String street) {
            this.copyOnWrite();
            Address2.setStreetOn(this.instance, street);
            return this;
        }

        public AddressBuilder setThoroughfare(String thoroughfare) {
            this.copyOnWrite();
            Address2.setThoroughfareOn(this.instance, thoroughfare);
            return this;
        }

        public AddressBuilder setFeature(String feature) {
            this.copyOnWrite();
            Address2.setFeatureOn(this.instance, feature);
            return this;
        }

        public AddressBuilder setLatitude(double latitude) {
            this.copyOnWrite();
            Address2.setLatitudeOn(this.instance, latitude);
            return this;
        }

        public AddressBuilder setLongitude(double longitude) {
            this.copyOnWrite();
            Address2.setLongitudeOn(this.instance, longitude);
            return this;
        }
    }

    // Static accessors used by the builder to mutate its instance
    public static void setCityOn(Address2 addressInstance, String city) {
        addressInstance.setCity(city);
    }

    public static void setProvinceOn(Address2 addressInstance, String province) {
        addressInstance.setProvince(province);
    }

    public static void setDistrictOn(Address2 addressInstance, String district) {
        addressInstance.setDistrict(district);
    }

    public static void setStreetOn(Address2 addressInstance, String street) {
        addressInstance.setStreet(street);
    }

    public static void setThoroughfareOn(Address2 addressInstance, String thoroughfare) {
        addressInstance.setThoroughfare(thoroughfare);
    }

    public static void setFeatureOn(Address2 addressInstance, String feature) {
        addressInstance.setFeature(feature);
    }

    public static void setLatitudeOn(Address2 addressInstance, double latitude) {
        addressInstance.setLatitude(latitude);
    }

    public static void setLongitudeOn(Address2 addressInstance, double longitude) {
        addressInstance.setLongitude(longitude);
    }

    static {
        registerDefaultInstance(Address2.class, DEFAULT_INSTANCE);
    }
}
