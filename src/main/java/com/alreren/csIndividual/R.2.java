package com.alreren.csIndividual;

public final class R {
}
