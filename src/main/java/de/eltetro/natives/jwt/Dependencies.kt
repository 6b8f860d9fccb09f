/*
 * Wires the library's object graph by hand: one shared Jackson mapper and OkHttp client feed the
 * Retrofit APIs, and the key, decoding, storage and token logic are composed on top of them. Most
 * network pieces are lazy and read endpointUrls. A caller must assign endpointUrls before first
 * touching getJwtLogic, getUserDataLogic or jwtDecoderService. configApi is built during
 * construction and reads no endpoints. localStore is shared by the key resolver, the decoder and
 * storage, and dateProvider is shared by the expiration and whoami logic.
 */
package de.eltetro.natives.jwt

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import de.eltetro.natives.jwt.logic.ExpirationLogic
import de.eltetro.natives.jwt.logic.GetJwtLogic
import de.eltetro.natives.jwt.logic.GetUserDataLogic
import de.eltetro.natives.jwt.model.EndpointUrls
import de.eltetro.natives.jwt.model.UserDataMapper
import de.eltetro.natives.jwt.persistance.ExternalStore
import de.eltetro.natives.jwt.persistance.LocalStore
import de.eltetro.natives.jwt.persistance.Storage
import de.eltetro.natives.jwt.service.config.ConfigApi
import de.eltetro.natives.jwt.service.jwtdecoder.JWTDecoderService
import de.eltetro.natives.jwt.service.jwtdecoder.KeyFetcher
import de.eltetro.natives.jwt.service.jwtdecoder.KeyProvider
import de.eltetro.natives.jwt.service.jwtdecoder.key.Base64Tools
import de.eltetro.natives.jwt.service.jwtdecoder.key.KeyDecoder
import de.eltetro.natives.jwt.service.jwtdecoder.key.KeyResolver
import de.eltetro.natives.jwt.service.whoami.WhoAmIService
import de.eltetro.natives.jwt.service.whoami.WhoamiAPI
import de.eltetro.natives.jwt.util.CustomHeaderInterceptor
import de.eltetro.natives.jwt.util.DateProvider
import de.eltetro.natives.jwt.util.Logger
import de.eltetro.natives.jwt.util.UrlParser

import io.jsonwebtoken.Jwts

import java.net.URL
import java.security.KeyFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

internal class Dependencies(
    variant: Variant,
    base64Tools: Base64Tools,
    private val logger: Logger,
    clientName: String,
    externalStore: ExternalStore
) {
    /**
     * The constructor leaves this unset. Reading it before assignment throws
     * UninitializedPropertyAccessException, which the first access to any lazy URL property below
     * would trigger.
     */
    lateinit var endpointUrls : EndpointUrls

    /**
     * Snake-case naming binds a JSON key such as user_id to a userId field. Unknown keys are
     * skipped instead of failing deserialization.
     */
    private val objectMapper: ObjectMapper =
        ObjectMapper()
            .setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /**
     * The factory object is itself the lazy initializer, so the interceptor is created only when
     * the client is built with logging enabled.
     */
    private val loggingInterceptor by lazy(HttpLoggingInterceptorFactory.instance)

    private val loginUrlParser by lazy {
        UrlParser(endpointUrls.tokenEndpoint)
    }

    private val userInfoUrlParser by lazy {
        UrlParser(endpointUrls.userinfoEndpoint)
    }

    private val keySigningUrl by lazy {
        URL(endpointUrls.jwksEndpoint)
    }

    private val okHttpClient by lazy {
        OkHttpClient.Builder().also { clientBuilder ->
            if (variant.log) {
                clientBuilder.addInterceptor(loggingInterceptor)
            }
            // This header interceptor is added for every variant, whether or not logging is on.
            clientBuilder.addInterceptor(CustomHeaderInterceptor(clientName))
        }.build()
    }

    private val whoAmIAPI by lazy {
        // The base URL comes from the token endpoint only. WhoAmIService receives the token and
        // userinfo endpoint values separately.
        Retrofit.Builder().baseUrl(loginUrlParser.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(jacksonConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().create(WhoamiAPI::class.java)
    }

    /**
     * Built during construction, so it forces okHttpClient early but never reads endpointUrls.
     * jacksonConverterFactory is a getter, so its later declaration causes no initialization-order
     * problem.
     */
    val configApi = Retrofit.Builder().baseUrl(Config.CONFIG_URL(variant.value))
        .client(okHttpClient)
        .addConverterFactory(jacksonConverterFactory)
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build().create(ConfigApi::class.java)

    private val dateProvider = DateProvider()

    private val userDataMapper = UserDataMapper()

    /**
     * getInstance throws NoSuchAlgorithmException when no RSA provider exists, which fails
     * construction of the whole graph.
     */
    private val rsaKeyFactory = KeyFactory.getInstance("RSA")

    private val keyDecoder = KeyDecoder(base64Tools, rsaKeyFactory)

    /**
     * Both embedded Base64 public keys are decoded through keyDecoder. keyResolver reads this lazy
     * value during construction, so in effect it is built eagerly.
     */
    private val localStore by lazy {
        LocalStore(
            keyDecoder.fromBase64(
                "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAt03dSjc8xr5H1eGlvNMfl+/XXH4s1Rr4irjTa9jl0zsD6jslYgbKfXYC51WsoGuKlBllyhN+tIag2tIsLM1CbC7DMRERi6bgmcPHP7AYXlybUUz3XIEhSnb7kfnsTJANfs05UgDWr8a2Aw4ul23sk3Wt3FRw2/dm3+vpezIZkAP+wmTg5P7HFbeh42bo+ApzPtPJQ8yU7Wt5q2b18/2lxGMgo3FcqKmgAnecDm4ncBgM+BEJ4hSsmi854j1HBEHX5EYRSTOD6a1UECaf6hDe7j0z38jhcs3Jaj9k5fH/leXMCozrwTndimVh+xefbWMyDzI6/SHVCDGIerLgQu6z2hLLoYE2uFt+PcmsC6TMgltVSLdN2eng7r3NXqSXPW55dNfiJIpldZ6jAac0cDY0F1vAZYD7jYNW3RGx0jCx99S0/YM/t03AnaGexm8SYHIbtfgBytiZY0UDMCGuBf3PnpHO93iiT5sJvfCGTuxrwiBj772UEs2Ez8qfzpMF2XcpbH9t6mIjAXdWp17bWbzxdtwGXtiQUBImeiUpDrpeGojg53Ky5L9j2yjAjDEBb/IOcOiy1MVB6PsOa4ho0CS3niGOcN6+IOs08t70ilffcT37RSgYKJLNHaq/8UwzqO9r5FxWR79w+akiDNyL8NgSxaDithgavfkrCuhq640ScG0CAwEAAQ=="
            ), keyDecoder.fromBase64(
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuxJtcAYFl0sJyaxLLBNyX4CvDdqif26XFRZA8qEPc82BU9vR9i+WTBWfwfZb96GZ3lyb/bdMtE3mycVg3ZDUJXSWtP+cqj/tbQL5ia5tyEYJ4C1aPs/8kPuBJ2NemK6fnliMQCEUSJhQfadymXdBBOdXMOhBWUd4Lqwc73fznqqEpz4duzJYxXOHZkxZro/RDXN3EPtcw/0n7KCJJ8wCMNr0fPkeVzW5RaGV+ZwcsWYPywQ/+/kLtwOPkdEA2pANCl+Egx30hSklVpRQzfZEn63ljY6+Hll2F5SyZgXN8bIJfjYerYf3XDGUyqYWDpVJLdS9Gf0trLU3jkFN88AgcQIDAQAB"
            )
        )
    }

    private val keyResolver =
        KeyResolver(localStore)

    /**
     * For each parsed token, signatures are checked against the key that keyResolver selects.
     */
    private val jwtParser = Jwts.parser()
        .setSigningKeyResolver(keyResolver)

    private val keyFetcher by lazy {
        KeyFetcher(
            okHttpClient,
            keySigningUrl,
            objectMapper
        )
    }

    private val keyProvider by lazy {
        KeyProvider(
            keyFetcher,
            keyDecoder
        )
    }
    /**
     * The first access builds keyProvider, keyFetcher and keySigningUrl, so endpointUrls must
     * already be set.
     */
    val jwtDecoderService by lazy {
        JWTDecoderService(
            jwtParser,
            userDataMapper,
            localStore,
            keyProvider,
            logger
        )
    }
    val expirationLogic =
        ExpirationLogic(
            dateProvider
        )
    val storage = Storage(localStore, externalStore)
    /**
     * The first access also parses the token and userinfo endpoints, so endpointUrls must already
     * be set.
     */
    val getJwtLogic by lazy {
        GetJwtLogic(
            WhoAmIService(
                loginUrlParser.endpoint,
                userInfoUrlParser.endpoint,
                whoAmIAPI,
                dateProvider,
                logger
            ),
            storage,
            expirationLogic,
            logger
        )
    }
    val getUserDataLogic by lazy {
        GetUserDataLogic(
            getJwtLogic,
            storage,
            jwtDecoderService,
            logger
        )
    }


    /**
     * This is a getter rather than a stored field: each access creates a new converter factory
     * over the shared objectMapper.
     */
    private val jacksonConverterFactory: JacksonConverterFactory
        get() = JacksonConverterFactory.create(objectMapper)
}
