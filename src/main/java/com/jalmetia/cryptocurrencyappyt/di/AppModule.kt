/*
 * Hilt module that builds one app-wide instance each of the networking and data stack. A
 * DataManager built from the application context supplies the token that the OkHttp client's
 * interceptor attaches to every request. That client backs the Retrofit HumaxApi, which the
 * repository wraps. Hilt resolves this chain through the method parameters, so declaration order
 * here does not matter.
 */
package com.jalmetia.cryptocurrencyappyt.di

import android.content.Context
import com.android.humax.common.DataManager
import com.android.humax.data.remote.HumaxApi
import com.android.humax.data.repository.HumaxRepositoryImpl
import com.android.humax.domain.repository.HumaxRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {


    @Provides
    @Singleton
    fun provideHumaxApi(okHttpClient: OkHttpClient): HumaxApi {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("humax.baseUrl", "https://api.service.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HumaxApi::class.java)
    }

    @Provides
    @Singleton
    fun provideHumaxRepository(
        api: HumaxApi
    ): HumaxRepository {
        return HumaxRepositoryImpl(api)
    }

    @Provides
    @Singleton
    internal fun provideOkHttpClient(dataManager: DataManager): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain ->
                val token = dataManager.getToken()
                // The token is fetched again for each request, so a changed token takes effect
                // without rebuilding the client.
                val request = chain.request()
                    .newBuilder()
                    .addHeader("Authorization", "Bearer " + token)
                    .build()
                chain.proceed(request)
            })
            .build()
    }


    @Provides
    @Singleton
    fun provideDataManager(@ApplicationContext context: Context): DataManager {
        return DataManager(context)
    }


}
