// Stand-in for the Places SDK's FindAutocompletePredictionsRequest: the SDK is not served; the Geocoder search takes its query (bias, countries, type and session are kept, not used).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;

public final class FindAutocompletePredictionsRequest {

    private final String query;

    /**
     * Only the query leaves the builder; the real request also has getters for location bias,
     * countries, type filter and session token, which this stub lacks.
     */
    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public static final class Builder {

        private String query;
        private RectangularBounds locationBias;
        private String[] countries;
        private TypeFilter typeFilter;
        private AutocompleteSessionToken sessionToken;

        public Builder setLocationBias(RectangularBounds locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        public Builder setCountries(String... countries) {
            this.countries = countries;
            return this;
        }

        public Builder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
